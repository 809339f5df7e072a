// Stand-in for the mediation SDK's revenue listener: keeps the last revenue.
package mediation;

public class RevenueListener {
    public Revenue revenue;

    public void onRevenue(Revenue revenue) {
        this.revenue = revenue;
    }
}
