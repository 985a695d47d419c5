/*
 * Immutable holder built by ChargeActivity. The id goes to the store and to chargePoint, while
 * name, price and description are display text already formatted for the row.
 */
package payment;

/**
 * One point product of the charge screen: the store's product id and the texts of its row.
 */
public class PaymentItem {
    private final String id;
    private final String name;
    private final String price;
    private final String description;

    public PaymentItem(String id, String name, String price, String description) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
