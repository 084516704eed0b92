/*
 * Checks TrackedQuery's value semantics and its constructor check. Changing any one of the five
 * constructor arguments must make two queries unequal. A descriptor ordered by the score path with
 * no limit is refused with these trailing arguments. The same ordering with a limit of 10 is
 * accepted.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import database.Path;

import org.junit.Test;

import query.QueryDescriptor;
import query.QueryParams;

import snapshot.PathIndex;

public class TrackedQueryTest {
    /**
     * The equality checks reuse this single descriptor instance, because a separately built
     * descriptor over default params is expected to make the queries unequal.
     */
    private final QueryDescriptor everything = new QueryDescriptor(new QueryParams());

    @Test
    public void equalityAndHashCoverEveryField() {
        TrackedQuery query = new TrackedQuery(1, everything, 100, false, true);
        assertEquals(query, new TrackedQuery(1, everything, 100, false, true));
        // Equal queries must have equal hash codes, so both methods must read the same fields.
        assertEquals(query.hashCode(), new TrackedQuery(1, everything, 100, false, true).hashCode());
        assertNotEquals(query, new TrackedQuery(2, everything, 100, false, true));
        assertNotEquals(query, new TrackedQuery(1, new QueryDescriptor(new QueryParams()), 100, false, true));
        assertNotEquals(query, new TrackedQuery(1, everything, 101, false, true));
        assertNotEquals(query, new TrackedQuery(1, everything, 100, true, true));
        assertNotEquals(query, new TrackedQuery(1, everything, 100, false, false));
    }

    @Test
    public void aNonDefaultQueryThatLoadsAllDataIsRejected() {
        QueryParams byScore = new QueryParams();
        byScore.index = new PathIndex(new Path("score"));
        // The lambda form lets assertThrows catch the IllegalArgumentException from the
        // constructor.
        assertThrows(IllegalArgumentException.class, () -> new TrackedQuery(1, new QueryDescriptor(byScore), 0, false, true));
        QueryParams lastTen = byScore.copy();
        lastTen.limit = 10;
        // This line has no assertion; the test passes as long as the constructor does not throw.
        new TrackedQuery(1, new QueryDescriptor(lastTen), 0, false, true);
    }
}
