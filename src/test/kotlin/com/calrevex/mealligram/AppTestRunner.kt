package com.calrevex.mealligram

import backend.StubServer
import com.calrevex.mealligram.data.service.BillingService
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Runs the app under Robolectric as Android runs it, against the stand-in backend (stubs/backend),
 * which starts once per JVM on a free loopback port; the app's base URLs read its address from
 * the setting. As Android does, the manifest's content providers (Firebase's, androidx.startup's)
 * are installed before the application's onCreate. The backend's classes are shared with the sandbox so a test reaches the running
 * server. Koin, which every application start begins, is stopped after each test, and the billing
 * singleton is dropped with it.
 *
 * The main looper outlives a test: an answer that the test's background work hands to the main
 * thread after the test has ended (e.g. the main screen's popup, which waits 2.5 s) would run in a
 * later test and show its dialogs and toasts there. So the main-thread scheduler each test's code
 * takes is closed when that test ends, and what it still holds is dropped.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("backend")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Before the application starts, so that what it starts belongs to this test too
        sandbox.bootstrappedClass<Any>(Lifecycle::class.java).getMethod("openMainThread").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Lifecycle::class.java

    class Lifecycle : DefaultTestLifecycle() {
        override fun afterTest(method: Method) {
            mainThreadWork.dispose()
            stopKoin()
            // The billing service is a process-wide singleton; it would keep the finished app's preferences.
            BillingService::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }

        companion object {
            private var mainThreadWork = CompositeDisposable()

            @JvmStatic
            fun openMainThread() {
                val work = CompositeDisposable().also { mainThreadWork = it }
                RxAndroidPlugins.setMainThreadSchedulerHandler { main ->
                    object : Scheduler() {
                        override fun createWorker(): Worker = main.createWorker().also { work.add(it) }
                    }
                }
            }
        }
    }

    companion object {
        init {
            System.setProperty(StubServer.SETTING, StubServer.start(0))
        }
    }
}
