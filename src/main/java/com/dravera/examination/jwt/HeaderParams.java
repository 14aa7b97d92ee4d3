package com.dravera.examination.jwt;

/**
 * Constants for registered header parameter names.
 */

public final class HeaderParams {

    /**
     * The private constructor blocks instantiation; the class only holds header name constants.
     */
    private HeaderParams() { }

    // JWS / JWE "typ" -- Type
    public static final String TYPE = "typ";

    // JWS / JWE "cty" -- Content Type
    public static final String CONTENT_TYPE = "cty";

    // JWS / JWE "kid" -- Key ID
    public static final String KEY_ID = "kid";

    // JWS / JWE "alg" -- Algorithm
    public static final String ALGORITHM = "alg";

}
