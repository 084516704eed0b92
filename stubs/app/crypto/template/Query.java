// Stand-in for Firebase Realtime Database's Query (and DatabaseReference): a location in a Repo
// with its query parameters.
package app.crypto.template;

import database.Path;
import database.Repo;

import query.QueryParams;

public final class Query {
    public final Repo repo;
    public final Path path;
    public final QueryParams params;
    public final boolean orderBySet;

    public Query(Repo repo, Path path, QueryParams params, boolean orderBySet) {
        this.repo = repo;
        this.path = path;
        this.params = params;
        this.orderBySet = orderBySet;
    }

    /** A reference is its own query. */
    public final Query getQuery() {
        return this;
    }
}
