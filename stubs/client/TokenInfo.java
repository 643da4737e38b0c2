// Stand-in for Google Mobile Ads internals (not served): a parsed token's claims.
package client;

public class TokenInfo {
    public String subject;
}
