/*
 * Bean for a watch notice with a message, remaining time and action choices, and it defines value
 * equality. Equality and hashing cover all three fields, so two notices with the same content are
 * equal and hash the same.
 */
package com.calrenix.wawa.bean.game;

import java.util.List;
import java.util.Objects;

public class OnRoomWatchNotifyRespBean {

    public String message;
    public int remaining_time;
    public List<ChoiceBean> choices;

    public static class ChoiceBean {

        public String action;
        public String params;
        public String title;

        /**
         * Field-by-field comparison; Objects.equals treats two null fields as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChoiceBean that = (ChoiceBean) o;
            return Objects.equals(action, that.action) &&
                    Objects.equals(params, that.params) &&
                    Objects.equals(title, that.title);
        }

        @Override
        public int hashCode() {

            return Objects.hash(action, params, title);
        }
    }

    /**
     * choices is compared with List.equals, which calls ChoiceBean.equals element by element in
     * order, so the same choices in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnRoomWatchNotifyRespBean that = (OnRoomWatchNotifyRespBean) o;
        return remaining_time == that.remaining_time &&
                Objects.equals(message, that.message) &&
                Objects.equals(choices, that.choices);
    }

    @Override
    public int hashCode() {

        // Uses the same three fields as equals, keeping the equals/hashCode contract.
        return Objects.hash(remaining_time, message, choices);
    }
}
