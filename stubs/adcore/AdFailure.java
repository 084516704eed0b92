// Stand-in for the Mobile Ads SDK's AdError (an ad that could not be shown).
package adcore;

public class AdFailure {
    public final int code;
    public final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + this.code + ", Message: " + this.message + " }";
    }
}
