// Stand-in for Firebase Realtime Database's dispatch runnable of kind 18 (Query.get()): puts the
// query's value, or the failure, into the completion source.
package dispatch;

import app.crypto.template.Query;

import data.DataSnapshot;

import database.Repo;

import tasks.TaskCompletionSource;

public final class DispatchRunnable implements Runnable {
    private final Query query;
    private final TaskCompletionSource source;

    public DispatchRunnable(Repo repo, Query query, TaskCompletionSource source, Repo owner, int kind) {
        this.query = query;
        this.source = source;
    }

    @Override
    public final void run() {
        DataSnapshot value;
        try {
            value = this.query.repo.get(this.query);
        } catch (Exception e) {
            this.source.setException(e);
            return;
        }
        this.source.setResult(value);
    }
}
