// Stand-in for Firebase Realtime Database's QueryParams: a query's order and limit (this stand-in
// has no startAt/endAt).
package query;

import snapshot.Index;

public final class QueryParams {
    public Index index;
    /** 0 when unset. */
    public int limit;
    /** 2 when the limit counts from the last child. */
    public int viewFrom;

    public final QueryParams copy() {
        QueryParams copy = new QueryParams();
        copy.index = this.index;
        copy.limit = this.limit;
        copy.viewFrom = this.viewFrom;
        return copy;
    }

    public final boolean hasStart() {
        return false;
    }

    public final boolean hasEnd() {
        return false;
    }

    public final boolean hasLimit() {
        return this.limit != 0;
    }
}
