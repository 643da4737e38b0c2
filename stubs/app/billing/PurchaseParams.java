// Stand-in for Play Billing internals (not served): only the members its callers use.
package app.billing;

public class PurchaseParams {
    public Object hasPackageName;
    public Object accountId;
    public Object profileId;
    public Object updateParams;
    public Object skuList;
    public Object personalized;
    public Object products;
}
