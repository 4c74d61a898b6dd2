/*
 * Covers ListMerger.append for a null, list or single start, and for a list element with DebugMode
 * off and on.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ListMergerTest {

    @After
    fun debugOff() {
        // DebugMode is global, so it is cleared so it cannot leak into other tests.
        DebugMode.enabled = false
    }

    @Test
    fun appendToNothingIsTheElement() {
        assertEquals("a", ListMerger.append(null, "a"))
    }

    @Test
    fun appendToAListAddsInPlace() {
        val list = arrayListOf<Any?>("a")
        assertSame(list, ListMerger.append(list, "b"))
        assertEquals(listOf("a", "b"), list)
    }

    @Test
    fun appendToASingleMakesAList() {
        assertEquals(listOf("a", "b"), ListMerger.append("a", "b"))
    }

    @Test
    fun aListElementIsAcceptedUnlessDebugging() {
        assertEquals(listOf("a", listOf("b")), ListMerger.append("a", listOf("b")))
        DebugMode.enabled = true
        try {
            ListMerger.append("a", listOf("b"))
            // The AssertionError catch below does not catch IllegalStateException, so this fails
            // the test if append returned without asserting.
            throw IllegalStateException("no assertion")
        } catch (expected: AssertionError) {
        }
    }
}
