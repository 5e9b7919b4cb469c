package com.dalvoza.chicTrip

import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Robolectric with the manifest's content providers started before Application.onCreate, as Android does
 * (Robolectric 4.18.1 leaves that step off: robolectric/robolectric#8461). Firebase and ML Kit start from their providers.
 * Each test is a new process on a fresh install, while the sandbox keeps statics: ML Kit's context and the stored Realm
 * data (the Realm stand-in keeps its stores in memory) are cleared first.
 * A resumed activity's window is visible, as on a device, so that animations in it (the splash's Lottie intro) run, and
 * a bound service of the manifest is created and bound for real (Firebase Sessions binds its lifecycle service at start).
 * The activities that the test started end with it (closeApp).
 * An exception that no thread catches ends the app on a device; here it fails the test (Crashlytics hands it on).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var environment: Any? = null

    init {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        System.setProperty("robolectric.bindRealServices", "true")
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val mlKitContext = sandbox.robolectricClassLoader.loadClass("com.google.mlkit.common.sdkinternal.MlKitContext")
        mlKitContext.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == mlKitContext }
            .forEach { it.isAccessible = true; it.set(null, null) }
        val stores = sandbox.robolectricClassLoader.loadClass("io.realm.kotlin.RealmStore").getDeclaredField("stores")
        stores.isAccessible = true
        (stores.get(null) as MutableMap<*, *>).clear()
        environment = (sandbox as AndroidSandbox).testEnvironment
        setInstallContentProviders(true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        try {
            bootstrappedMethod.declaringClass.classLoader.loadClass("com.dalvoza.chicTrip.AppTestKt").getMethod("closeApp").invoke(null)
        } finally {
            super.afterTest(method, bootstrappedMethod)
        }
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        setInstallContentProviders(false)
    }

    override fun methodBlock(method: FrameworkMethod): Statement {
        val test = super.methodBlock(method)
        return object : Statement() {
            override fun evaluate() {
                val uncaught = java.util.Collections.synchronizedList(ArrayList<Throwable>())
                Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
                try {
                    test.evaluate()
                } finally {
                    Thread.setDefaultUncaughtExceptionHandler(null)
                }
                uncaught.firstOrNull()?.let { throw AssertionError("uncaught in the app", it) }
            }
        }
    }

    private fun setInstallContentProviders(install: Boolean) {
        environment?.let { it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, install) }
    }
}
