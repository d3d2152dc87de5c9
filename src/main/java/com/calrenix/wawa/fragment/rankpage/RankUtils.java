/*
 * Maps string rank keys to one of six integer rank-type constants (1 to 6) through a single shared
 * instance. getRankType is the only method with logic: it reads the constants through the getters
 * and compares the key against a fixed list. Keys starting with "gpd_" give BIG_LT, except
 * "gpd_charge" and "gpd_coin", which give CHARGE. Keys starting with "rpd_" (and "rdp_pc_luck")
 * give DS, and keys starting with "king_" give KING, or KING_RANK_LUCKY for the luck keys.
 */
package com.calrenix.wawa.fragment.rankpage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no state. The private constructor leaves INSTANCE as the only object, so callers reach the
 * methods through it.
 */
public final class RankUtils {

    @NotNull
    public static final RankUtils INSTANCE = new RankUtils();

    /**
     * The six constants are distinct values from 1 to 6. Callers can compare getRankType's result
     * against them.
     */
    public static final int SCORE_RANK_TYPE = 1;

    public static final int BIG_LT_RANK_TYPE = 2;

    public static final int CHARGE_RANK_TYPE = 3;

    public static final int KING_RANK_TYPE = 4;

    public static final int DS_RANK_TYPE = 5;

    /**
     * Returned only for "king_pc_luck" and "king_luck"; every other king key gives KING_RANK_TYPE
     * (4).
     */
    public static final int KING_RANK_LUCKY_TYPE = 6;

    private RankUtils() {
    }

    /**
     * Each getter returns its constant unchanged, so a getter and its field always agree.
     */
    public final int getKING_RANK_LUCKY_TYPE() {
        return KING_RANK_LUCKY_TYPE;
    }

    public final int getDS_RANK_TYPE() {
        return DS_RANK_TYPE;
    }

    public final int getBIG_LT_RANK_TYPE() {
        return BIG_LT_RANK_TYPE;
    }

    public final int getCHARGE_RANK_TYPE() {
        return CHARGE_RANK_TYPE;
    }

    public final int getKING_RANK_TYPE() {
        return KING_RANK_TYPE;
    }

    public final int getSCORE_RANK_TYPE() {
        return SCORE_RANK_TYPE;
    }


    /**
     * Matching is exact and case-sensitive, because a String switch compares with equals. For
     * example, "gpd_coin" returns 3, while "GPD_COIN" or "gpd_coin " falls through to the default
     * and returns 1.
     */
    public final int getRankType(@Nullable String key) {
        // Unknown keys (and plain ones such as "world", "all", "pc") use the score rank
        int rankType = getSCORE_RANK_TYPE();
        // Switching on a null String throws NullPointerException, so null skips the switch and
        // returns the default score type (1).
        if (key != null) {
            switch (key) {
                case "gpd_pc_jp1":
                    rankType = getBIG_LT_RANK_TYPE();
                    break;
                case "gpd_pc_jp2":
                    rankType = getBIG_LT_RANK_TYPE();
                    break;
                case "gpd_pc_jp3":
                    rankType = getBIG_LT_RANK_TYPE();
                    break;
                case "rpd_pc_jp1":
                    rankType = getDS_RANK_TYPE();
                    break;
                case "rpd_pc_jp2":
                    rankType = getDS_RANK_TYPE();
                    break;
                case "rpd_pc_jp3":
                    rankType = getDS_RANK_TYPE();
                    break;
                case "gpd_gem_star_bomb":
                    rankType = getBIG_LT_RANK_TYPE();
                    break;
                case "rpd_gem_pass":
                    rankType = getDS_RANK_TYPE();
                    break;
                case "gpd_gem_pass":
                    rankType = getBIG_LT_RANK_TYPE();
                    break;
                case "rpd_buyu_pass":
                    rankType = getDS_RANK_TYPE();
                    break;
                case "gpd_buyu_pass":
                    rankType = getBIG_LT_RANK_TYPE();
                    break;
                case "rpd_gem_star_bomb":
                    rankType = getDS_RANK_TYPE();
                    break;
                // Both spellings share one branch and give DS (5). Removing either label sends
                // that key to the score default.
                case "rpd_pc_luck":
                case "rdp_pc_luck":
                    rankType = getDS_RANK_TYPE();
                    break;
                case "rpd_pc_jp_all":
                    rankType = getDS_RANK_TYPE();
                    break;
                case "gpd_pc_jp_all":
                    rankType = getBIG_LT_RANK_TYPE();
                    break;
                // These two are the only keys that produce CHARGE (3).
                case "gpd_charge":
                    rankType = getCHARGE_RANK_TYPE();
                    break;
                case "gpd_coin":
                    rankType = getCHARGE_RANK_TYPE();
                    break;
                case "king_pc_jp_all":
                    rankType = getKING_RANK_TYPE();
                    break;
                case "king_pc_jp1":
                    rankType = getKING_RANK_TYPE();
                    break;
                case "king_pc_jp2":
                    rankType = getKING_RANK_TYPE();
                    break;
                case "king_pc_jp3":
                    rankType = getKING_RANK_TYPE();
                    break;
                case "king_buyu_pass":
                    rankType = getKING_RANK_TYPE();
                    break;
                case "king_gem_star_bomb":
                    rankType = getKING_RANK_TYPE();
                    break;
                case "king_gem_pass":
                    rankType = getKING_RANK_TYPE();
                    break;
                case "king_pc_luck":
                    rankType = getKING_RANK_LUCKY_TYPE();
                    break;
                case "king_luck":
                    rankType = getKING_RANK_LUCKY_TYPE();
                    break;
            }
        }

        // Exactly one value per call, and it is always between 1 and 6.
        return rankType;
    }
}
