/*
 * Tests the method checks of a using a local class and its subclass. A declared or an inherited
 * method should count as found. Answers should be stored in a.methodCache under a key of class
 * name, "#" and method name, with "_" and the type name added for each parameter type.
 */
package com.qq.ads.comm.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MethodCheckTest {

    open class Renderer {
        fun onRenderFail() {}
    }

    class InheritingRenderer : Renderer()

    @Test
    fun findsADeclaredOrInheritedMethodAndCachesTheAnswer() {
        assertTrue(a.a(Renderer()))
        assertTrue(a.a(InheritingRenderer()))
        val key = Renderer::class.java.name + "#onRenderFail"
        assertEquals(true, a.methodCache[key])
        // the second ask is served from the cache, whatever the class holds
        a.methodCache[key] = false
        /**
         * The planted false wins over the method the class really has, which shows that a later
         * check reads the cache.
         */
        assertFalse(a.a(Renderer()))
        /**
         * Removing the planted entry keeps its false out of the other tests, which share the
         * cache.
         */
        a.methodCache.remove(key)
    }

    @Test
    fun aMissingMethodOrNoObjectIsFalse() {
        assertFalse(a.b(Renderer()))
        assertEquals(false, a.methodCache[Renderer::class.java.name + "#onRenderSuccess"])
        assertFalse(a.a(null))
    }

    @Test
    fun parameterTypesArePartOfTheKey() {
        assertTrue(a.hasMethod(String::class.java, "indexOf", String::class.java))
        assertTrue(a.methodCache.containsKey("java.lang.String#indexOf_java.lang.String"))
        assertFalse(a.hasMethod(String::class.java, "indexOf", Renderer::class.java))
    }
}
