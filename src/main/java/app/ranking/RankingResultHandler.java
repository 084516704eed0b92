/*
 * One Function1 class with two behaviours chosen by mode. In mode 0 it ignores its Boolean
 * argument, orders the reference's query by the child "score", and limits it to the last 100
 * entries. It schedules that query on the repo and attaches, on the MAIN_THREAD executor, a new
 * mode-1 handler for success and an ActivityCallback for failure. Any other mode takes the
 * resulting DataSnapshot and hides the progress bar. It then reverses the children so the highest
 * score comes first, installs a RankingAdapter, and stores the user's 1-based position in
 * myRanking. Both modes return Unit.
 */
package app.ranking;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.template.Query;

import kotlin.Unit;

import callback.ActivityCallback;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.dl;
import com.jaldarix.triviaquiz.model.User;
import com.jaldarix.triviaquiz.view.ranking.RankingActivity;

import data.DataSnapshot;

import database.Path;
import database.Repo;

import dispatch.DispatchRunnable;

import kotlin.jvm.functions.Function1;

import iteration.ChildIterable;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import update.SuccessListenerAdapter;

import mapping.ValueMapper;

import query.QueryParams;

import snapshot.PathIndex;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

import util.AppUtils;
import util.MainThreadExecutor;

import validation.Assertions;
import validation.KeyValidator;

public final class RankingResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final RankingActivity activity;

    public RankingResultHandler(RankingActivity rankingActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = rankingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        RankingActivity rankingActivity = this.activity;
        switch (mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                rankingActivity.getClass();
                Query rankingQuery = AppUtils.getReference().getQuery();
                // The key is checked before any query state is read.
                KeyValidator.validate("score");
                // A query that already has an ordering is rejected, because a second orderBy
                // cannot be combined with it.
                if (rankingQuery.orderBySet) {
                    throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
                }
                Path scorePath = new Path("score");
                int length = scorePath.length;
                if (length + 0 == 0) {
                    throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
                }
                PathIndex pathIndex = new PathIndex(scorePath);
                Repo repo = (Repo) rankingQuery.repo;
                Path queryPath = (Path) rankingQuery.path;
                // The score index is set on the result of copy(), not on rankingQuery.params
                // itself.
                QueryParams params = ((QueryParams) rankingQuery.params).copy();
                params.index = pathIndex;
                // The check fails only when start, end and limit are all set and viewFrom is 0.
                // Any other combination passes.
                Assertions.check("Validation of queries failed.", !params.hasStart() || !params.hasEnd() || !params.hasLimit() || (params.hasLimit() && params.viewFrom != 0));
                // The limit of 100 is applied only when none is set yet. An existing limit goes to
                // the throw in the else branch.
                if (!params.hasLimit()) {
                    // Take the last 100 entries by score
                    QueryParams limitedParams = params.copy();
                    limitedParams.limit = 100;
                    limitedParams.viewFrom = 2;
                    Query limitedQuery = new Query(repo, queryPath, limitedParams, true);
                    repo.getClass();
                    TaskCompletionSource completionSource = new TaskCompletionSource();
                    // The runnable receives completionSource, so task completes through the repo's
                    // scheduled work.
                    repo.schedule(new DispatchRunnable(repo, limitedQuery, completionSource, repo, 18));
                    Task task = completionSource.task;
                    // Mode 1 is any non-zero value, so this handler runs the default branch on
                    // success.
                    RankingResultHandler rankingResultHandler = new RankingResultHandler(rankingActivity, 1);
                    task.getClass();
                    MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, new SuccessListenerAdapter(rankingResultHandler, 2));
                    task.addOnFailureListener(executor, new ActivityCallback(7, rankingActivity));
                } else {
                    throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
                }
                return unit;
            default:
                DataSnapshot result = (DataSnapshot) obj;
                ((ProgressBar) rankingActivity.binding.progressBar).setVisibility(8);
                String uid = AppUtils.getUid();
                List list;
                Iterator it = result.indexed.iterator();
                ChildIterable children = new ChildIterable(result, it);
                // Reverse so the highest score comes first
                if (!((Object) children instanceof Collection)) {
                    list = CollectionsKt.toMutableList(children);
                    Collections.reverse(list);
                } else if (((Collection) (Object) children).size() > 1) {
                    list = CollectionsKt.toMutableList(children);
                    Collections.reverse(list);
                } else {
                    list = CollectionsKt.toList(children);
                }
                ((RecyclerView) rankingActivity.binding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
                ((RecyclerView) rankingActivity.binding.recyclerView).setAdapter(new RankingAdapter(rankingActivity, uid, list));
                // The match is by score, not uid. The first entry with an equal score wins, so
                // with scores 50, 40, 40 and myScore 40, rank is 2. Null users still advance rank.
                // If nothing matches, myRanking keeps its previous value.
                int myScore = AppUtils.getScore();
                int rank = 1;
                for (DataSnapshot entry : (List<DataSnapshot>) list) {
                    User user = (User) ValueMapper.convert(entry.indexed.node.getValue(), User.class);
                    if (user != null && myScore == user.getScore()) {
                        rankingActivity.myRanking = rank;
                        break;
                    } else {
                        rank++;
                    }
                }
                dl logger = dl.P;
                Object[] args = {"myRanking = " + rankingActivity.myRanking};
                Arrays.copyOf(args, 1);
                synchronized (logger) {
                }
                return unit;
        }
    }
}
