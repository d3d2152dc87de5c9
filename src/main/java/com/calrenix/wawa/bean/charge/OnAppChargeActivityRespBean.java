/*
 * Incoming push whose params hold popup text, a remaining time and the charge rules offered with
 * it. A JSON mapper fills it through the setters, and UI code reads it through the getters. Field
 * names keep their snake_case spelling, so they match the JSON keys without annotations.
 */
package com.calrenix.wawa.bean.charge;

import java.util.List;

public class OnAppChargeActivityRespBean {

    private String method;
    private ParamsBean params;

    public String getMethod() {
        return method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Contents of the push; any field missing from the JSON stays null, or 0 for remaining_time.
     */
    public static class ParamsBean {

        private String content;
        private String title;
        /**
         * A primitive int, so a missing key reads as 0 rather than null, and 0 cannot be told
         * apart from an explicit zero.
         */
        private int remaining_time;
        private List<ChargeRule> charge_rules;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getRemaining_time() {
            return remaining_time;
        }

        public List<ChargeRule> getCharge_rules() {
            return charge_rules;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRemaining_time(int remaining_time) {
            this.remaining_time = remaining_time;
        }

        public void setCharge_rules(List<ChargeRule> charge_rules) {
            this.charge_rules = charge_rules;
        }
    }

    /**
     * One offered charge option, linking a rule id to a product id and a display title.
     */
    public static class ChargeRule {

        private int charge_rule_id;
        private String title;
        private String product_id;

        public int getCharge_rule_id() {
            return charge_rule_id;
        }

        public String getTitle() {
            return title;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setCharge_rule_id(int charge_rule_id) {
            this.charge_rule_id = charge_rule_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
