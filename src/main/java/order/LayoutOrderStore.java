package order;

import layoutorder.LayoutOrderRepository;

/** The name the forecast page gives the card-order store: {@link LayoutOrderRepository}. */
public final class LayoutOrderStore extends LayoutOrderRepository {
    public static final LayoutOrderStore instance = new LayoutOrderStore();
}
