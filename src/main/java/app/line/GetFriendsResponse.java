/*
 * Holds one page of friends or groups together with the token for requesting the next page. The
 * kind fixed at construction changes only the label that toString puts before the items, so one
 * class serves both list types.
 */
package app.line;

import app.util.CommonUtils;

import java.util.ArrayList;

public final class GetFriendsResponse {
    // 0 renders the response as a friends list, anything else as a groups list
    public final int kind;
    public ArrayList items;
    public String nextPageRequestToken;

    public GetFriendsResponse(int i) {
        this.kind = i;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("GetFriendsResponse{friends=");
                sb.append(this.items);
                sb.append(", nextPageRequestToken='");
                // String.valueOf turns a null token into the text null instead of failing.
                return CommonUtils.INSTANCE.appendTwoStrings(sb, String.valueOf(this.nextPageRequestToken), "'}");
            default:
                StringBuilder sb2 = new StringBuilder("GetFriendsResponse{groups=");
                sb2.append(this.items);
                sb2.append(", nextPageRequestToken='");
                return CommonUtils.INSTANCE.appendTwoStrings(sb2, String.valueOf(this.nextPageRequestToken), "'}");
        }
    }
}
