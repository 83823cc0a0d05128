package com.calrevex.mealligram

import backend.StubServer
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import java.lang.reflect.Method

/**
 * Runs the app under Robolectric as Android runs it, against the stand-in backend (stubs/backend),
 * which starts once per JVM on a free loopback port; the app's base URLs read its address from
 * the setting. The backend's classes are shared with the sandbox so a test reaches the running
 * server. Koin, which every application start begins, is stopped after each test.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("backend")
            .build()

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Lifecycle::class.java

    class Lifecycle : DefaultTestLifecycle() {
        override fun afterTest(method: Method) {
            stopKoin()
        }
    }

    companion object {
        init {
            System.setProperty(StubServer.SETTING, StubServer.start(0))
        }
    }
}
