/*
 * Gson target for getMemberPriceCate; each price's id and typeId feed unifiedOrder.
 */
package com.dorrito.wnwifi.bean;

import java.util.List;

public class MemberBean {
    public List<Price> list;

    public static class Price {
        public int id;
        public int typeId;
        public String name;
        public String price;
    }
}
