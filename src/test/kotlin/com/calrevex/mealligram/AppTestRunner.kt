package com.calrevex.mealligram

import backend.StubServer
import com.calrevex.mealligram.data.service.BillingService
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
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Lifecycle::class.java

    class Lifecycle : DefaultTestLifecycle() {
        override fun afterTest(method: Method) {
            stopKoin()
            // The billing service is a process-wide singleton; it would keep the finished app's preferences.
            BillingService::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    companion object {
        init {
            System.setProperty(StubServer.SETTING, StubServer.start(0))
        }
    }
}
