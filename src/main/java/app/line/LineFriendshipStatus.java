/*
 * Holds a single mutable friend flag, with equality, hashing and toString derived from it alone;
 * the hash is 1 when the flag is set and 0 otherwise, so equal objects hash alike.
 */
package app.line;

public final class LineFriendshipStatus {
    public boolean friendFlag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && LineFriendshipStatus.class == obj.getClass()) {
            return this.friendFlag == ((LineFriendshipStatus) obj).friendFlag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.friendFlag ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineFriendshipStatus{friendFlag=");
        sb.append(this.friendFlag);
        sb.append('}');
        return sb.toString();
    }
}
