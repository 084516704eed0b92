// Stand-in for the Mobile Ads SDK's AdRequest.
package adcore;

import request.RequestBuilder;

public final class AdRequestInfo {
    public AdRequestInfo(RequestBuilder builder) {
    }
}
