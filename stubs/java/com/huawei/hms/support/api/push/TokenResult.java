package com.huawei.hms.support.api.push;

/** Stand-in for HMS push's TokenResult (HMS is not served): the token request's return code (0 = sent). */
public class TokenResult {

    public static class TokenResp {
        private final int retCode;

        TokenResp(int retCode) {
            this.retCode = retCode;
        }

        public int getRetCode() {
            return retCode;
        }
    }

    private final TokenResp tokenRes;

    TokenResult(int retCode) {
        this.tokenRes = new TokenResp(retCode);
    }

    public TokenResp getTokenRes() {
        return tokenRes;
    }
}
