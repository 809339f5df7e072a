// Stand-in for the mediation SDK's revenue event: value in currency units.
package mediation;

public class Revenue {
    public final double value;
    public final String currency;

    public Revenue(double value, String currency) {
        this.value = value;
        this.currency = currency;
    }
}
