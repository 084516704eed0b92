// Stand-in for Firebase Realtime Database's QuerySpec, named by the persistence interfaces.
package query;

public final class QueryDescriptor {
    public final QueryParams params;

    public QueryDescriptor(QueryParams params) {
        this.params = params;
    }

    public final boolean loadsAllData() {
        return !this.params.hasStart() && !this.params.hasEnd() && !this.params.hasLimit();
    }

    /** All data in the default order. */
    public final boolean isDefault() {
        return loadsAllData() && this.params.index == null;
    }
}
