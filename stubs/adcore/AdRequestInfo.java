// Stand-in for the Mobile Ads SDK's AdRequest.
package adcore;

import request.RequestBuilder;

public final class AdRequestInfo {
    public final RequestBuilder builder;

    public AdRequestInfo(RequestBuilder builder) {
        this.builder = builder;
    }
}
