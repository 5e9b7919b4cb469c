/*
 * Wraps the outcome of a LINE SDK call as a response code, an optional payload and error details.
 * Callers build instances through success or error, check isSuccess, and only then read
 * getResponseData, which throws when no payload is held. Successes without data share the single
 * SUCCESS_EMPTY instance, and equality and hashing cover all three fields.
 */
package app.line;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;

import java.util.NoSuchElementException;

public final class LineApiResponse {
    /**
     * Shared result for successful calls that return nothing; success(null) hands back this
     * instance instead of allocating a new one.
     */
    public static final LineApiResponse SUCCESS_EMPTY = new LineApiResponse(LineApiResponseCode.SUCCESS, null, LineApiError.DEFAULT);
    public final LineApiError errorData;
    public final LineApiResponseCode responseCode;
    public final Object responseData;

    public LineApiResponse(LineApiResponseCode responseCode, Object responseData, LineApiError errorData) {
        this.responseCode = responseCode;
        this.responseData = responseData;
        this.errorData = errorData;
    }

    /**
     * Error responses never carry data, so calling getResponseData on them always throws.
     */
    public static LineApiResponse error(LineApiResponseCode code, LineApiError errorData) {
        return new LineApiResponse(code, null, errorData);
    }

    public static LineApiResponse success(Object responseData) {
        if (responseData == null) {
            return SUCCESS_EMPTY;
        }
        return new LineApiResponse(LineApiResponseCode.SUCCESS, responseData, LineApiError.DEFAULT);
    }

    public final Object getResponseData() {
        Object obj = this.responseData;
        if (obj != null) {
            return obj;
        }
        throw new NoSuchElementException("response data is null. Please check result by isSuccess before.");
    }

    public final boolean isSuccess() {
        return this.responseCode == LineApiResponseCode.SUCCESS;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && LineApiResponse.class == obj.getClass()) {
            LineApiResponse lineApiResponse = (LineApiResponse) obj;
            if (this.responseCode != lineApiResponse.responseCode) {
                return false;
            }
            Object obj2 = lineApiResponse.responseData;
            Object obj3 = this.responseData;
            // Null data on both sides counts as equal. errorData is compared by calling its
            // equals, so it must not be null here.
            if (obj3 != null ? obj3.equals(obj2) : obj2 == null) {
                return this.errorData.equals(lineApiResponse.errorData);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order code, data, error with multiplier 31. Null data adds
        // 0, so two responses without data hash alike whenever their code and error match.
        int hashCode = (this.responseCode.hashCode() + 0) * 31;
        Object obj = this.responseData;
        return this.errorData.hashCode() + ((hashCode + (obj != null ? obj.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineApiResponse{errorData=");
        sb.append(this.errorData);
        sb.append(", responseCode=");
        sb.append(this.responseCode);
        sb.append(", responseData=");
        sb.append(this.responseData);
        sb.append("}");
        return sb.toString();
    }
}
