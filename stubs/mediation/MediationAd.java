// Stand-in for the mediation SDK's ad unit base: keeps the price applied to it.
package mediation;

public class MediationAd {
    public PriceInfo priceInfo;

    public void applyPrice(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }
}
