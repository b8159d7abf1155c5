/*
 * Stand-in for a channel SDK type that only an unbuilt wrapper names.
 */
package unnamed;

public class PaymentFloatInteface {
}
