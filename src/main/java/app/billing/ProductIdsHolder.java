/*
 * Mutable holder for one product id and a list of product ids, both null until set.
 */
package app.billing;

import java.util.List;

public class ProductIdsHolder {
    public String productId;
    public List<String> productIds;
}
