// Stand-in for the Mobile Ads SDK's ad request builder (the int is the SDK's builder flags).
package request;

public final class RequestBuilder {
    public RequestBuilder(int flags) {
    }
}
