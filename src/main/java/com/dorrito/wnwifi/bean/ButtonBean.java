/*
 * Gson target for getButtonList's data: a list of named buttons.
 */
package com.dorrito.wnwifi.bean;

import java.util.List;

public class ButtonBean {
    public List<Button> list;

    public static class Button {
        public String name;
    }
}
