package androidx.appcompat.widget;

import java.util.Collections;
import java.util.List;

import strings.StringHelpers;

/**
 * One quiz, built from five consecutive entries of a stage's string array: the text, the right
 * answer, the wrong answers joined by "|", the comment, and "source|link|image"; the stage and the
 * quiz's number come along with them.
 */
public final class f4_2 {
    /** The question, optionally followed by "\n\n" and a quote. */
    public final String t;
    /** The wrong answers. */
    public final List<String> u;
    /** Holds the right answer. */
    public final List<String> v;
    /** The comment shown and read after answering. */
    public final String w;
    public final String x;
    /** The source's link. */
    public final String y;
    /** The image's asset name; empty for none. */
    public final String z;

    public f4_2(String text, String answer, String wrongAnswers, String comment, String reference, int stageIndex, int quizNumber) {
        this.t = text;
        this.v = Collections.singletonList(answer);
        this.u = StringHelpers.split(wrongAnswers, new String[]{"|"});
        this.w = comment;
        List<String> parts = StringHelpers.split(reference, new String[]{"|"});
        this.x = parts.get(0);
        this.y = parts.get(1);
        this.z = parts.get(2);
    }
}
