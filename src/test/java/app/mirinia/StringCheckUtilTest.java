/*
 * Checks StringCheckUtil.isSuccessResponse against four answer strings and expects true for
 * exactly one of them.
 */
package app.mirinia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The status rule every server answer passes through: only status 200 is a success. */
@RunWith(RobolectricTestRunner.class)
public class StringCheckUtilTest {
    @Test
    public void onlyStatus200Succeeds() {
        assertTrue(StringCheckUtil.isSuccessResponse("{\"status\":200,\"msg\":\"ok\"}"));
        assertFalse(StringCheckUtil.isSuccessResponse("{\"status\":401}"));
        // Neither a missing status field nor text that is not JSON makes the check throw; both
        // simply come out false.
        assertFalse(StringCheckUtil.isSuccessResponse("{\"msg\":\"no status\"}"));
        assertFalse(StringCheckUtil.isSuccessResponse("not json"));
    }
}
