// Part of the stand-in backend (see StubServer): the money calculation of a bill row that the
// warehouse screens ask for (calls rule "compute": "amount"): from quantity, a unit price (rawPrice)
// or row sum (rawPriceSum), the tax rate in percent and whether the warehouse prices include tax;
// a stock-out row from quantity and the stock's unit costs (price, taxPrice).
package com.czt.saas.stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class Amounts {
    private Amounts() {
    }

    static JsonObject compute(JsonObject p) {
        BigDecimal qty = num(p, "quantity"), rate = num(p, "taxRate").movePointLeft(2).add(BigDecimal.ONE);
        int digits = p.has("targetPriceDecimalsLength") ? p.get("targetPriceDecimalsLength").getAsInt() : 2;
        boolean withTax = "含税单价".equals(StubServer.str(p, "storeInPriceManner"));
        BigDecimal sum = p.has("rawPrice") ? num(p, "rawPrice").multiply(qty) : num(p, "rawPriceSum");
        BigDecimal amount = withTax ? sum.divide(rate, 2, RoundingMode.HALF_UP) : sum.setScale(2, RoundingMode.HALF_UP);
        BigDecimal taxAmount = withTax ? sum.setScale(2, RoundingMode.HALF_UP) : sum.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        if (!p.has("rawPrice") && !p.has("rawPriceSum")) {
            // a stock-out row: priced at the stock's own unit costs (price, taxPrice)
            amount = num(p, "price").multiply(qty).setScale(2, RoundingMode.HALF_UP);
            taxAmount = num(p, "taxPrice").multiply(qty).setScale(2, RoundingMode.HALF_UP);
        }
        JsonObject out = new JsonObject();
        out.addProperty("amount", amount);
        out.addProperty("taxAmount", taxAmount);
        out.addProperty("taxes", taxAmount.subtract(amount));
        out.addProperty("price", qty.signum() == 0 ? BigDecimal.ZERO : amount.divide(qty, digits, RoundingMode.HALF_UP));
        out.addProperty("taxPrice", qty.signum() == 0 ? BigDecimal.ZERO : taxAmount.divide(qty, digits, RoundingMode.HALF_UP));
        out.addProperty("taxRate", num(p, "taxRate"));
        return out;
    }

    private static BigDecimal num(JsonObject p, String key) {
        String v = StubServer.str(p, key);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }
}
