/*
 * Maps this module's data-bound layouts to the binding classes that wrap them, for the androidx
 * data binding runtime that calls into a DataBinderMapper. A layout id is first turned into a
 * small internal id through a static sparse table. getDataBinder then picks one of three helper
 * methods by that internal id, and the helper checks the root view's tag string before
 * constructing the matching binding. A second table, built lazily, turns a tag string back into a
 * layout id, and a two-entry table turns localId values into names. All three layout tables and
 * the helper switches are keyed by the same 150 layouts and must agree for each one.
 */
package com.calrenix.wawa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.databinding.ActivityBuyuRoomBindingImpl;
import com.calrenix.wawa.databinding.ActivityLiveRoomBindingImpl;
import com.calrenix.wawa.databinding.ActivityLiveRoomFullScreenBindingImpl;
import com.calrenix.wawa.databinding.ActivityRuleInfoLayBindingImpl;
import com.calrenix.wawa.databinding.ActivityWawaThreejawRoomBindingImpl;
import com.calrenix.wawa.databinding.AudioSetLayBindingImpl;
import com.calrenix.wawa.databinding.AudioandvideoSetLayBindingImpl;
import com.calrenix.wawa.databinding.AutoPlayForLangameSetDialogLayBindingImpl;
import com.calrenix.wawa.databinding.BigLtRankPageFmLayBindingImpl;
import com.calrenix.wawa.databinding.ChallengeKingFailDialogLayBindingImpl;
import com.calrenix.wawa.databinding.ChallengeKingSuccessDialogLayBindingImpl;
import com.calrenix.wawa.databinding.ChargeActivityAdapterItemV2LayBindingImpl;
import com.calrenix.wawa.databinding.ChargeActivityDialogV2LayBindingImpl;
import com.calrenix.wawa.databinding.ChargeActivityRewardResultDialogLayBindingImpl;
import com.calrenix.wawa.databinding.ChargeHelpOnetimeDialogLayBindingImpl;
import com.calrenix.wawa.databinding.ChargeHelpPaySuccessDialogLayBindingImpl;
import com.calrenix.wawa.databinding.ChargeHelpPropsListItemLayBindingImpl;
import com.calrenix.wawa.databinding.ChargeHelpTipsDialogLayBindingImpl;
import com.calrenix.wawa.databinding.ChargeRankPageFmLayBindingImpl;
import com.calrenix.wawa.databinding.ChargeV3FragmentMainLayBindingImpl;
import com.calrenix.wawa.databinding.ChargeV3ListFragmentLayBindingImpl;
import com.calrenix.wawa.databinding.Coin2gameFragmentLayBindingImpl;
import com.calrenix.wawa.databinding.Coins2gameFragmentLayBindingImpl;
import com.calrenix.wawa.databinding.Coins2gameRoomActivityLayBindingImpl;
import com.calrenix.wawa.databinding.CoinsgameFragmentLayBindingImpl;
import com.calrenix.wawa.databinding.CoinsgameRoomActivityLayBindingImpl;
import com.calrenix.wawa.databinding.CustomerTextActivityLayBindingImpl;
import com.calrenix.wawa.databinding.DaylyMissionFmForDialogLayBindingImpl;
import com.calrenix.wawa.databinding.DaylyMissionFmLayBindingImpl;
import com.calrenix.wawa.databinding.DfRankPageFmLayBindingImpl;
import com.calrenix.wawa.databinding.DoublePrizeLoseDialogLayBindingImpl;
import com.calrenix.wawa.databinding.DoublePrizeSuccessDialogLayBindingImpl;
import com.calrenix.wawa.databinding.EmptyGameroomActivityLayBindingImpl;
import com.calrenix.wawa.databinding.EmptyGameroomFmLayBindingImpl;
import com.calrenix.wawa.databinding.EpGameActivityLayBindingImpl;
import com.calrenix.wawa.databinding.EpGameFmLayBindingImpl;
import com.calrenix.wawa.databinding.ExchangeForGameCardFmLayBindingImpl;
import com.calrenix.wawa.databinding.ExchangeForGameCardListAdapterItemLayBindingImpl;
import com.calrenix.wawa.databinding.ExchangeForGameCardListAdapterLanItemLayBindingImpl;
import com.calrenix.wawa.databinding.ExchangeGamecardChildItemAdapterLayBindingImpl;
import com.calrenix.wawa.databinding.ExchangeGamecardChildLanItemAdapterLayBindingImpl;
import com.calrenix.wawa.databinding.FeedbackDetailLayBindingImpl;
import com.calrenix.wawa.databinding.FragmentBuyuGameBindingImpl;
import com.calrenix.wawa.databinding.FragmentBuyuGameMainBindingImpl;
import com.calrenix.wawa.databinding.FragmentChargeLayBindingImpl;
import com.calrenix.wawa.databinding.FragmentChargeV2BindingImpl;
import com.calrenix.wawa.databinding.FragmentChargeV2ListBindingImpl;
import com.calrenix.wawa.databinding.FragmentHomeLayBindingImpl;
import com.calrenix.wawa.databinding.FragmentPcAutoIcPanelBindingImpl;
import com.calrenix.wawa.databinding.FragmentPcGameFullScreenBindingImpl;
import com.calrenix.wawa.databinding.FragmentWawaGameBindingImpl;
import com.calrenix.wawa.databinding.FragmentWhjGameBindingImpl;
import com.calrenix.wawa.databinding.FruitGameFmLayBindingImpl;
import com.calrenix.wawa.databinding.FruitGameroomActivityLayBindingImpl;
import com.calrenix.wawa.databinding.GameCardListFmLayBindingImpl;
import com.calrenix.wawa.databinding.GameCardListItemLayBindingImpl;
import com.calrenix.wawa.databinding.GameCardListLanItemLayBindingImpl;
import com.calrenix.wawa.databinding.GameFunchatDialogLayBindingImpl;
import com.calrenix.wawa.databinding.GameOperationFmLayBindingImpl;
import com.calrenix.wawa.databinding.GamePayLansdialogBindingImpl;
import com.calrenix.wawa.databinding.GamePayPortDialogV3FmLayBindingImpl;
import com.calrenix.wawa.databinding.GamePayPortdialogBindingImpl;
import com.calrenix.wawa.databinding.GameQueueTipsDialogLayBindingImpl;
import com.calrenix.wawa.databinding.GameQueueTipsLanDialogLayBindingImpl;
import com.calrenix.wawa.databinding.GamepayLanDialogFmLayBindingImpl;
import com.calrenix.wawa.databinding.GemGameActivityLayBindingImpl;
import com.calrenix.wawa.databinding.GemGameFragmentLayBindingImpl;
import com.calrenix.wawa.databinding.GetGameCardLanDialogLayBindingImpl;
import com.calrenix.wawa.databinding.GetGameCardPortDialogLayBindingImpl;
import com.calrenix.wawa.databinding.GreatGodItemFmLayBindingImpl;
import com.calrenix.wawa.databinding.GreatGodItemRewardRecordFmLayBindingImpl;
import com.calrenix.wawa.databinding.GreatGodLuckyItemFmLayBindingImpl;
import com.calrenix.wawa.databinding.GreatGodMainFmLayBindingImpl;
import com.calrenix.wawa.databinding.GreateGodItemChildFmLayBindingImpl;
import com.calrenix.wawa.databinding.GreateGodLanGameFmLayBindingImpl;
import com.calrenix.wawa.databinding.GroupBuyJoinConfirmDialogLayBindingImpl;
import com.calrenix.wawa.databinding.GroupBuyPayConfirmDialogLayBindingImpl;
import com.calrenix.wawa.databinding.HonoryNewlistActivityLayBindingImpl;
import com.calrenix.wawa.databinding.ItemForMoreBenefitsOrPrivilegesLayBindingImpl;
import com.calrenix.wawa.databinding.LanGameRewardRecordListFmLayBindingImpl;
import com.calrenix.wawa.databinding.LangameVoiceSetBindingImpl;
import com.calrenix.wawa.databinding.LangemgameControlsetfmLayBindingImpl;
import com.calrenix.wawa.databinding.LansAudiovideogameSetBindingImpl;
import com.calrenix.wawa.databinding.LansgameFapaoLayBindingImpl;
import com.calrenix.wawa.databinding.LansgameVideoSetBindingImpl;
import com.calrenix.wawa.databinding.MemberCenterInfoActivityLayBindingImpl;
import com.calrenix.wawa.databinding.MemberMissionFmLayBindingImpl;
import com.calrenix.wawa.databinding.MessageCenterActivityLayBindingImpl;
import com.calrenix.wawa.databinding.MessageCenterItemFmLayBindingImpl;
import com.calrenix.wawa.databinding.MissionCenterActivityLayBindingImpl;
import com.calrenix.wawa.databinding.MissionLanDialogLayBindingImpl;
import com.calrenix.wawa.databinding.MissionPortDialogLayBindingImpl;
import com.calrenix.wawa.databinding.MyPkgameFmLayBindingImpl;
import com.calrenix.wawa.databinding.MyPrivilegesAdapterItemLayBindingImpl;
import com.calrenix.wawa.databinding.MyPrivilegesFmLayBindingImpl;
import com.calrenix.wawa.databinding.MyPropRecordChildAdapterItemLayBindingImpl;
import com.calrenix.wawa.databinding.MyPropRecordChildItemFmLayBindingImpl;
import com.calrenix.wawa.databinding.MyPropRecordMainFmLayBindingImpl;
import com.calrenix.wawa.databinding.MyPropRecordUnuseAdapterItemLayBindingImpl;
import com.calrenix.wawa.databinding.NobleActivityLayBindingImpl;
import com.calrenix.wawa.databinding.NobleChildFmLayBindingImpl;
import com.calrenix.wawa.databinding.NobleChildPropsFmLayBindingImpl;
import com.calrenix.wawa.databinding.NobleDialogActivityLayBindingImpl;
import com.calrenix.wawa.databinding.NobleGameLayBindingImpl;
import com.calrenix.wawa.databinding.NobleInfolistFmLayBindingImpl;
import com.calrenix.wawa.databinding.NobleIntraductionFmLayBindingImpl;
import com.calrenix.wawa.databinding.NobleIntraductionItemFmLayBindingImpl;
import com.calrenix.wawa.databinding.NobleLansDialogLayBindingImpl;
import com.calrenix.wawa.databinding.NobleNewCenterActivityLayBindingImpl;
import com.calrenix.wawa.databinding.NoblePrivilegeListAdapterItemLayBindingImpl;
import com.calrenix.wawa.databinding.NoblePrivilegesIntraductionAdapterItemLayBindingImpl;
import com.calrenix.wawa.databinding.NoblePropsAdapterItemLayBindingImpl;
import com.calrenix.wawa.databinding.NoblePropsIntraductionAdapterItemLayBindingImpl;
import com.calrenix.wawa.databinding.NoblePropslistFmLayBindingImpl;
import com.calrenix.wawa.databinding.NobleTitletopItemfmLayBindingImpl;
import com.calrenix.wawa.databinding.PaydialogItemBindingImpl;
import com.calrenix.wawa.databinding.PcslotReloadLayBindingImpl;
import com.calrenix.wawa.databinding.PkGameMainLayBindingImpl;
import com.calrenix.wawa.databinding.PkGameRankFmLayBindingImpl;
import com.calrenix.wawa.databinding.PkWebLayBindingImpl;
import com.calrenix.wawa.databinding.PkgameCompetitionFmLayBindingImpl;
import com.calrenix.wawa.databinding.PortRuleTipsDialogLayBindingImpl;
import com.calrenix.wawa.databinding.PrivilegeIntroduceFmLayBindingImpl;
import com.calrenix.wawa.databinding.PropCardTipsDialogLanLayBindingImpl;
import com.calrenix.wawa.databinding.PropCardTipsDialogLayBindingImpl;
import com.calrenix.wawa.databinding.RankForLanGameDialogLayBindingImpl;
import com.calrenix.wawa.databinding.RankMainDialogActivityLayBindingImpl;
import com.calrenix.wawa.databinding.RankMainItemPageFmLayBindingImpl;
import com.calrenix.wawa.databinding.RankPageFmLayBindingImpl;
import com.calrenix.wawa.databinding.RankPageV2MainFmLayBindingImpl;
import com.calrenix.wawa.databinding.RoomSearchListActivityLayBindingImpl;
import com.calrenix.wawa.databinding.RoomSearchListDialogLayBindingImpl;
import com.calrenix.wawa.databinding.RoomSearchMainActivityLayBindingImpl;
import com.calrenix.wawa.databinding.ScoreDoubleAdapterItemLayBindingImpl;
import com.calrenix.wawa.databinding.ScoresRankpageFmLayBindingImpl;
import com.calrenix.wawa.databinding.StrongPropsFmLayBindingImpl;
import com.calrenix.wawa.databinding.TeamBuyMainActivityLayBindingImpl;
import com.calrenix.wawa.databinding.TeamBuyPlaysItemLayBindingImpl;
import com.calrenix.wawa.databinding.TeamBuyResultActivityLayBindingImpl;
import com.calrenix.wawa.databinding.TtqGameActivityLayBindingImpl;
import com.calrenix.wawa.databinding.TtqGameroomFmLayBindingImpl;
import com.calrenix.wawa.databinding.TwojawFmLayBindingImpl;
import com.calrenix.wawa.databinding.TwojawGameroomLayBindingImpl;
import com.calrenix.wawa.databinding.UserFragmentLayBindingImpl;
import com.calrenix.wawa.databinding.UserInfoFmLayBindingImpl;
import com.calrenix.wawa.databinding.VideoSetLayBindingImpl;
import com.calrenix.wawa.databinding.WawaAudiosetLayBindingImpl;
import com.calrenix.wawa.databinding.WawaThreejawFmLayBindingImpl;
import com.calrenix.wawa.databinding.WebUrlDescLanDialogLayBindingImpl;
import com.calrenix.wawa.databinding.WebrtcVideoFmLayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every lookup reads static tables, so separate instances behave the
 * same. The one per-call allocation is in collectDependencies, which builds new library mappers
 * each time it runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 so that the 0 that SparseIntArray.get returns for an unmapped layout
   * can never be taken for a real entry. This id goes to the first helper because (1 - 1) / 50 =
   * 0.
   */
  private static final int LAYOUT_ACTIVITYBUYUROOM = 1;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 2;

  /**
   * Ids 1 to 5 cover the activity_* layouts, and their cases open the first helper's switch in the
   * same order.
   */
  private static final int LAYOUT_ACTIVITYLIVEROOMFULLSCREEN = 3;

  private static final int LAYOUT_ACTIVITYRULEINFOLAY = 4;

  /**
   * Not the same layout as LAYOUT_WAWATHREEJAWFMLAY (146). That one is handled by the third
   * helper, since (146 - 1) / 50 = 2, while this one, at 5, goes to the first.
   */
  private static final int LAYOUT_ACTIVITYWAWATHREEJAWROOM = 5;

  /**
   * Declared ahead of LAYOUT_AUDIOSETLAY yet numbered one higher. The ids follow the sorted layout
   * file names, where audio_set_lay sorts before audioandvideo_set_lay because an underscore sorts
   * before the letter a. The constants, by contrast, are ordered by their names without
   * underscores.
   */
  private static final int LAYOUT_AUDIOANDVIDEOSETLAY = 7;

  /**
   * The lookup table and the case label both refer to this constant by name, so its numeric value
   * matters only for choosing the helper. Any value from 1 to 50 keeps this layout in the first
   * helper, where its case lives.
   */
  private static final int LAYOUT_AUDIOSETLAY = 6;

  /**
   * Values must stay unique. Equal values always land in the same helper, so a duplicate would put
   * two identical case labels in one switch, and Java rejects that at compile time.
   */
  private static final int LAYOUT_AUTOPLAYFORLANGAMESETDIALOGLAY = 8;

  private static final int LAYOUT_BIGLTRANKPAGEFMLAY = 9;

  /**
   * Ids 10 and 11 are a paired fail and success dialog. Each has its own binding class and its own
   * tag string, so a view inflated from one cannot produce the other's binding.
   */
  private static final int LAYOUT_CHALLENGEKINGFAILDIALOGLAY = 10;

  private static final int LAYOUT_CHALLENGEKINGSUCCESSDIALOGLAY = 11;

  /**
   * Ids 12 to 21 cover the charge_* layouts in file-name order. They are separate from the
   * fragment_charge_* layouts at 43 to 45, which sort under f and have their own binding classes.
   */
  private static final int LAYOUT_CHARGEACTIVITYADAPTERITEMV2LAY = 12;

  private static final int LAYOUT_CHARGEACTIVITYDIALOGV2LAY = 13;

  private static final int LAYOUT_CHARGEACTIVITYREWARDRESULTDIALOGLAY = 14;

  private static final int LAYOUT_CHARGEHELPONETIMEDIALOGLAY = 15;

  private static final int LAYOUT_CHARGEHELPPAYSUCCESSDIALOGLAY = 16;

  private static final int LAYOUT_CHARGEHELPPROPSLISTITEMLAY = 17;

  private static final int LAYOUT_CHARGEHELPTIPSDIALOGLAY = 18;

  private static final int LAYOUT_CHARGERANKPAGEFMLAY = 19;

  private static final int LAYOUT_CHARGEV3FRAGMENTMAINLAY = 20;

  private static final int LAYOUT_CHARGEV3LISTFRAGMENTLAY = 21;

  /**
   * coin2game_fragment_lay (22) and coins2game_fragment_lay (23) differ by one letter. They map to
   * different binding classes, so that single letter in the tag string decides which one
   * getDataBinder builds.
   */
  private static final int LAYOUT_COIN2GAMEFRAGMENTLAY = 22;

  private static final int LAYOUT_COINS2GAMEFRAGMENTLAY = 23;

  private static final int LAYOUT_COINS2GAMEROOMACTIVITYLAY = 24;

  /**
   * The coinsgame layouts (25, 26) have no digit, unlike the coins2game pair at 23 and 24. All
   * four fall in the first block of 1 to 50.
   */
  private static final int LAYOUT_COINSGAMEFRAGMENTLAY = 25;

  private static final int LAYOUT_COINSGAMEROOMACTIVITYLAY = 26;

  private static final int LAYOUT_CUSTOMERTEXTACTIVITYLAY = 27;

  /**
   * The dialog variant (28) sorts before the plain fragment (29) because its file name,
   * dayly_mission_fm_for_dialog_lay, is compared character by character and f sorts before l at
   * the first point of difference.
   */
  private static final int LAYOUT_DAYLYMISSIONFMFORDIALOGLAY = 28;

  private static final int LAYOUT_DAYLYMISSIONFMLAY = 29;

  /**
   * Id 30 sits between the dayly_* and double_prize_* runs, following the alphabetical order of
   * the file names.
   */
  private static final int LAYOUT_DFRANKPAGEFMLAY = 30;

  private static final int LAYOUT_DOUBLEPRIZELOSEDIALOGLAY = 31;

  private static final int LAYOUT_DOUBLEPRIZESUCCESSDIALOGLAY = 32;

  /**
   * Ids 33 and 34 end the first run of e-names. The next ids in sequence are the exchange_*
   * layouts, starting at 35.
   */
  private static final int LAYOUT_EMPTYGAMEROOMACTIVITYLAY = 33;

  private static final int LAYOUT_EMPTYGAMEROOMFMLAY = 34;

  /**
   * Breaks the sorted numbering. ep_game_activity_lay would sort between empty_gameroom_fm_lay
   * (34) and exchange_for_game_card_fm_lay (35), yet it holds 149. Since (149 - 1) / 50 = 2, it
   * goes to the third helper, whose switch ends with its case.
   */
  private static final int LAYOUT_EPGAMEACTIVITYLAY = 149;

  /**
   * 150 is the highest internal id, and (150 - 1) / 50 = 2 is the last helper index getDataBinder
   * handles. A new layout numbered 151 would give index 3, which has no case in getDataBinder's
   * switch, so that layout would come back as null with no error.
   */
  private static final int LAYOUT_EPGAMEFMLAY = 150;

  /**
   * The exchange_* layouts resume the sorted numbering at 35, directly after 34, as if the ep_game
   * pair were absent from this range.
   */
  private static final int LAYOUT_EXCHANGEFORGAMECARDFMLAY = 35;

  private static final int LAYOUT_EXCHANGEFORGAMECARDLISTADAPTERITEMLAY = 36;

  /**
   * The lan variants (37, 39) each sit one id above a non-lan layout (36, 38). All four have
   * distinct binding classes and tags.
   */
  private static final int LAYOUT_EXCHANGEFORGAMECARDLISTADAPTERLANITEMLAY = 37;

  private static final int LAYOUT_EXCHANGEGAMECARDCHILDITEMADAPTERLAY = 38;

  private static final int LAYOUT_EXCHANGEGAMECARDCHILDLANITEMADAPTERLAY = 39;

  /**
   * Id 40 is the only feedback layout. It sits just before the fragment_* run that fills ids 41 to
   * 50.
   */
  private static final int LAYOUT_FEEDBACKDETAILLAY = 40;

  /**
   * fragment_buyu_game (41) and fragment_buyu_game_main (42) are distinct from activity_buyu_room
   * at 1. All three are in the first block but have separate cases and binding classes.
   */
  private static final int LAYOUT_FRAGMENTBUYUGAME = 41;

  private static final int LAYOUT_FRAGMENTBUYUGAMEMAIN = 42;

  /**
   * Ids 43 to 45 are the fragment_charge_* files. fragment_charge_lay sorts first because l comes
   * before v in fragment_charge_lay versus fragment_charge_v2.
   */
  private static final int LAYOUT_FRAGMENTCHARGELAY = 43;

  private static final int LAYOUT_FRAGMENTCHARGEV2 = 44;

  private static final int LAYOUT_FRAGMENTCHARGEV2LIST = 45;

  /**
   * Id 46 lies in the middle of the fragment_* run. Like every id up to 50, it goes to the first
   * helper.
   */
  private static final int LAYOUT_FRAGMENTHOMELAY = 46;

  /**
   * The two fragment_pc_* layouts take 47 and 48. fragment_pc_auto_ic_panel sorts before
   * fragment_pc_game_full_screen because a comes before g.
   */
  private static final int LAYOUT_FRAGMENTPCAUTOICPANEL = 47;

  private static final int LAYOUT_FRAGMENTPCGAMEFULLSCREEN = 48;

  private static final int LAYOUT_FRAGMENTWAWAGAME = 49;

  /**
   * 50 is the last id of the first block. (50 - 1) / 50 = 0, while (51 - 1) / 50 = 1, which is why
   * the first helper's switch ends with this layout's case.
   */
  private static final int LAYOUT_FRAGMENTWHJGAME = 50;

  /**
   * 51 opens the second helper's block of 51 to 100.
   */
  private static final int LAYOUT_FRUITGAMEFMLAY = 51;

  private static final int LAYOUT_FRUITGAMEROOMACTIVITYLAY = 52;

  /**
   * Ids 53 to 55 are the game_card_list_* layouts: the list fragment and its portrait and lan item
   * rows, each with its own case.
   */
  private static final int LAYOUT_GAMECARDLISTFMLAY = 53;

  private static final int LAYOUT_GAMECARDLISTITEMLAY = 54;

  private static final int LAYOUT_GAMECARDLISTLANITEMLAY = 55;

  /**
   * Id 56, like its neighbours, is named with underscores after game, so it sorts before the
   * gamepay_* file at 63.
   */
  private static final int LAYOUT_GAMEFUNCHATDIALOGLAY = 56;

  private static final int LAYOUT_GAMEOPERATIONFMLAY = 57;

  /**
   * Declared before LAYOUT_GAMEPAYLANSDIALOG but numbered 63. Its file, gamepay_lan_dialog_fm_lay,
   * sorts after every game_* file (58 to 62) because the underscore after game sorts before p. At
   * 63 it is still within 51 to 100, so its case is in the second helper.
   */
  private static final int LAYOUT_GAMEPAYLANDIALOGFMLAY = 63;

  /**
   * game_pay_lansdialog keeps its spelling without an underscore in the tag string and in the
   * GamePayLansdialogBindingImpl class name. All three must stay consistent for the tag check to
   * pass.
   */
  private static final int LAYOUT_GAMEPAYLANSDIALOG = 58;

  /**
   * game_pay_portdialog (60) sorts after game_pay_port_dialog_v3_fm_lay (59) because an underscore
   * sorts before d. The two have different tag strings and binding classes.
   */
  private static final int LAYOUT_GAMEPAYPORTDIALOG = 60;

  private static final int LAYOUT_GAMEPAYPORTDIALOGV3FMLAY = 59;

  /**
   * The queue tips dialogs take 61 and 62, the plain form first, since "game_queue_tips_d" sorts
   * before "game_queue_tips_l".
   */
  private static final int LAYOUT_GAMEQUEUETIPSDIALOGLAY = 61;

  private static final int LAYOUT_GAMEQUEUETIPSLANDIALOGLAY = 62;

  /**
   * Ids 64 and 65 follow the gamepay_* file and sit in the second block.
   */
  private static final int LAYOUT_GEMGAMEACTIVITYLAY = 64;

  private static final int LAYOUT_GEMGAMEFRAGMENTLAY = 65;

  /**
   * The lan and port dialogs at 66 and 67 each check their own tag, so inflating one layout cannot
   * yield the other's binding.
   */
  private static final int LAYOUT_GETGAMECARDLANDIALOGLAY = 66;

  private static final int LAYOUT_GETGAMECARDPORTDIALOGLAY = 67;

  /**
   * The greate_god_* files (72, 73) sort after every great_god_* file (68 to 71) because an
   * underscore sorts before e. The extra e appears in the file name, the binding class and the tag
   * string, and it must match in all three places.
   */
  private static final int LAYOUT_GREATEGODITEMCHILDFMLAY = 72;

  private static final int LAYOUT_GREATEGODLANGAMEFMLAY = 73;

  /**
   * Ids 68 to 71 are the great_god_* layouts, declared after the greate_god_* constants only
   * because the names without underscores sort the other way.
   */
  private static final int LAYOUT_GREATGODITEMFMLAY = 68;

  private static final int LAYOUT_GREATGODITEMREWARDRECORDFMLAY = 69;

  private static final int LAYOUT_GREATGODLUCKYITEMFMLAY = 70;

  private static final int LAYOUT_GREATGODMAINFMLAY = 71;

  /**
   * Ids 74 and 75 are the two group_buy confirm dialogs. They are unrelated to the team_buy_*
   * layouts at 135 to 137, which sit in the third block.
   */
  private static final int LAYOUT_GROUPBUYJOINCONFIRMDIALOGLAY = 74;

  private static final int LAYOUT_GROUPBUYPAYCONFIRMDIALOGLAY = 75;

  /**
   * Id 76 keeps the spelling honory in its file name, binding class and tag.
   */
  private static final int LAYOUT_HONORYNEWLISTACTIVITYLAY = 76;

  /**
   * Id 77 is one of the few item_* layouts; it is named by its prefix rather than by a screen.
   */
  private static final int LAYOUT_ITEMFORMOREBENEFITSORPRIVILEGESLAY = 77;

  /**
   * Id 78 sorts ahead of langame_voice_set because lan_ sorts before lang.
   */
  private static final int LAYOUT_LANGAMEREWARDRECORDLISTFMLAY = 78;

  /**
   * langame_voice_set (79) and langemgame_controlsetfm_lay (80) spell their prefixes differently.
   * Each spelling is used consistently in its own tag string and binding class.
   */
  private static final int LAYOUT_LANGAMEVOICESET = 79;

  private static final int LAYOUT_LANGEMGAMECONTROLSETFMLAY = 80;

  /**
   * The lans_* and lansgame_* layouts take 81 to 83. lans_audiovideogame_set comes first because
   * an underscore sorts before g.
   */
  private static final int LAYOUT_LANSAUDIOVIDEOGAMESET = 81;

  private static final int LAYOUT_LANSGAMEFAPAOLAY = 82;

  private static final int LAYOUT_LANSGAMEVIDEOSET = 83;

  /**
   * The member_* pair at 84 and 85 precedes the message_* pair because b sorts before s.
   */
  private static final int LAYOUT_MEMBERCENTERINFOACTIVITYLAY = 84;

  private static final int LAYOUT_MEMBERMISSIONFMLAY = 85;

  /**
   * Ids 86 and 87 are a message center activity and its item fragment, with separate cases.
   */
  private static final int LAYOUT_MESSAGECENTERACTIVITYLAY = 86;

  private static final int LAYOUT_MESSAGECENTERITEMFMLAY = 87;

  /**
   * Ids 88 to 90 are the mission_* layouts. The lan dialog precedes the port dialog, as in the
   * other lan/port pairs.
   */
  private static final int LAYOUT_MISSIONCENTERACTIVITYLAY = 88;

  private static final int LAYOUT_MISSIONLANDIALOGLAY = 89;

  private static final int LAYOUT_MISSIONPORTDIALOGLAY = 90;

  /**
   * Id 91 is spelled my_pkgame, which is separate from the pk_game_* and pkgame_* layouts at 116
   * to 119 in the third block.
   */
  private static final int LAYOUT_MYPKGAMEFMLAY = 91;

  /**
   * Ids 92 and 93 hold the my_privileges adapter item and fragment. adapter sorts before fm.
   */
  private static final int LAYOUT_MYPRIVILEGESADAPTERITEMLAY = 92;

  private static final int LAYOUT_MYPRIVILEGESFMLAY = 93;

  /**
   * Ids 94 to 97 are the my_prop_record_* layouts, all within the second block.
   */
  private static final int LAYOUT_MYPROPRECORDCHILDADAPTERITEMLAY = 94;

  private static final int LAYOUT_MYPROPRECORDCHILDITEMFMLAY = 95;

  private static final int LAYOUT_MYPROPRECORDMAINFMLAY = 96;

  private static final int LAYOUT_MYPROPRECORDUNUSEADAPTERITEMLAY = 97;

  /**
   * The noble_* run spans two helpers. Ids 98 to 100 fall in the second block and 101 onward in
   * the third, so the noble cases are split between the second and third helpers at that boundary.
   */
  private static final int LAYOUT_NOBLEACTIVITYLAY = 98;

  private static final int LAYOUT_NOBLECHILDFMLAY = 99;

  /**
   * (100 - 1) / 50 = 1, so this is the last id the second helper serves.
   */
  private static final int LAYOUT_NOBLECHILDPROPSFMLAY = 100;

  /**
   * (101 - 1) / 50 = 2, so the third block starts here even though the noble_* names continue.
   */
  private static final int LAYOUT_NOBLEDIALOGACTIVITYLAY = 101;

  private static final int LAYOUT_NOBLEGAMELAY = 102;

  private static final int LAYOUT_NOBLEINFOLISTFMLAY = 103;

  /**
   * The intraduction spelling is shared by the file names, binding classes and tag strings at 104,
   * 105, 109 and 111.
   */
  private static final int LAYOUT_NOBLEINTRADUCTIONFMLAY = 104;

  private static final int LAYOUT_NOBLEINTRADUCTIONITEMFMLAY = 105;

  private static final int LAYOUT_NOBLELANSDIALOGLAY = 106;

  private static final int LAYOUT_NOBLENEWCENTERACTIVITYLAY = 107;

  /**
   * Ids 108 to 111 are noble adapter items. privilege sorts before privileges, and props before
   * props_intraduction.
   */
  private static final int LAYOUT_NOBLEPRIVILEGELISTADAPTERITEMLAY = 108;

  private static final int LAYOUT_NOBLEPRIVILEGESINTRADUCTIONADAPTERITEMLAY = 109;

  private static final int LAYOUT_NOBLEPROPSADAPTERITEMLAY = 110;

  private static final int LAYOUT_NOBLEPROPSINTRADUCTIONADAPTERITEMLAY = 111;

  private static final int LAYOUT_NOBLEPROPSLISTFMLAY = 112;

  private static final int LAYOUT_NOBLETITLETOPITEMFMLAY = 113;

  /**
   * Id 114 keeps the file name paydialog_item with no _lay ending, so its tag is
   * layout/paydialog_item_0.
   */
  private static final int LAYOUT_PAYDIALOGITEM = 114;

  /**
   * Id 115 sits between the paydialog and pk_* layouts in sorted order.
   */
  private static final int LAYOUT_PCSLOTRELOADLAY = 115;

  /**
   * Declared before the pk_game_* constants yet numbered 119. pkgame_competition_fm_lay sorts
   * after every pk_* file (116 to 118) because an underscore sorts before g.
   */
  private static final int LAYOUT_PKGAMECOMPETITIONFMLAY = 119;

  private static final int LAYOUT_PKGAMEMAINLAY = 116;

  private static final int LAYOUT_PKGAMERANKFMLAY = 117;

  /**
   * pk_web_lay takes 118 because pk_w sorts after pk_g.
   */
  private static final int LAYOUT_PKWEBLAY = 118;

  /**
   * Id 120 starts the p-names that follow the pk group: port rule tips, privilege introduction and
   * the two prop card dialogs.
   */
  private static final int LAYOUT_PORTRULETIPSDIALOGLAY = 120;

  private static final int LAYOUT_PRIVILEGEINTRODUCEFMLAY = 121;

  /**
   * prop_card_tips_dialog_lan_lay (122) precedes prop_card_tips_dialog_lay (123) because, after
   * the shared "la", n sorts before y.
   */
  private static final int LAYOUT_PROPCARDTIPSDIALOGLANLAY = 122;

  private static final int LAYOUT_PROPCARDTIPSDIALOGLAY = 123;

  /**
   * Ids 124 to 128 are the rank_* layouts, each with its own binding class and case in the third
   * helper.
   */
  private static final int LAYOUT_RANKFORLANGAMEDIALOGLAY = 124;

  private static final int LAYOUT_RANKMAINDIALOGACTIVITYLAY = 125;

  private static final int LAYOUT_RANKMAINITEMPAGEFMLAY = 126;

  private static final int LAYOUT_RANKPAGEFMLAY = 127;

  private static final int LAYOUT_RANKPAGEV2MAINFMLAY = 128;

  /**
   * Ids 129 to 131 are the room_search_* layouts. list_activity sorts before list_dialog, and both
   * sort before main.
   */
  private static final int LAYOUT_ROOMSEARCHLISTACTIVITYLAY = 129;

  private static final int LAYOUT_ROOMSEARCHLISTDIALOGLAY = 130;

  private static final int LAYOUT_ROOMSEARCHMAINACTIVITYLAY = 131;

  /**
   * score_double (132) and scores_rankpage (133) differ at the sixth character, where an
   * underscore sorts before s.
   */
  private static final int LAYOUT_SCOREDOUBLEADAPTERITEMLAY = 132;

  private static final int LAYOUT_SCORESRANKPAGEFMLAY = 133;

  /**
   * Id 134 is the only strong_* layout.
   */
  private static final int LAYOUT_STRONGPROPSFMLAY = 134;

  /**
   * Ids 135 to 137 are the team_buy_* layouts: main activity, plays item and result activity.
   */
  private static final int LAYOUT_TEAMBUYMAINACTIVITYLAY = 135;

  private static final int LAYOUT_TEAMBUYPLAYSITEMLAY = 136;

  private static final int LAYOUT_TEAMBUYRESULTACTIVITYLAY = 137;

  /**
   * The ttq pair at 138 and 139 puts the activity before the gameroom fragment.
   */
  private static final int LAYOUT_TTQGAMEACTIVITYLAY = 138;

  private static final int LAYOUT_TTQGAMEROOMFMLAY = 139;

  /**
   * The twojaw pair at 140 and 141 puts the fragment before the gameroom layout.
   */
  private static final int LAYOUT_TWOJAWFMLAY = 140;

  private static final int LAYOUT_TWOJAWGAMEROOMLAY = 141;

  /**
   * user_fragment_lay (142) sorts before user_info_fm_lay (143) because f comes before i.
   */
  private static final int LAYOUT_USERFRAGMENTLAY = 142;

  private static final int LAYOUT_USERINFOFMLAY = 143;

  /**
   * video_set_lay at 144 is a separate layout from lansgame_video_set at 83, with a different
   * binding class and tag.
   */
  private static final int LAYOUT_VIDEOSETLAY = 144;

  /**
   * wawa_audioset_lay at 145 is separate from audio_set_lay at 6, and its file name has no
   * underscore inside audioset.
   */
  private static final int LAYOUT_WAWAAUDIOSETLAY = 145;

  /**
   * Id 146 is the fragment counterpart of the threejaw room activity at 5. The two ids fall in
   * different helpers.
   */
  private static final int LAYOUT_WAWATHREEJAWFMLAY = 146;

  /**
   * web_url_desc_lan_dialog_lay (147) sorts before webrtc_video_fm_lay (148) because an underscore
   * sorts before r. Both stay in the third block with 149 and 150.
   */
  private static final int LAYOUT_WEBRTCVIDEOFMLAY = 148;

  /**
   * Declared after LAYOUT_WEBRTCVIDEOFMLAY but numbered lower. Declaration order has no effect;
   * only the value matters, and it decides the helper.
   */
  private static final int LAYOUT_WEBURLDESCLANDIALOGLAY = 147;

  /**
   * Keyed by layout id, valued by internal id. Capacity 150 matches the number of puts in the
   * static block, so the array does not have to grow while it is filled. Both getDataBinder
   * overloads read it. A layout id missing here gives 0, which both treat as a layout this mapper
   * does not serve.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(150);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table, and
    // nothing shown writes to the table after that. Each layout must be put only once, because a
    // second put with the same key replaces the first and would silently reroute that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buyu_room, LAYOUT_ACTIVITYBUYUROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room_full_screen, LAYOUT_ACTIVITYLIVEROOMFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_info_lay, LAYOUT_ACTIVITYRULEINFOLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wawa_threejaw_room, LAYOUT_ACTIVITYWAWATHREEJAWROOM);
    // R.layout.audio_set_lay is paired with the constant whose value is 6, not 7. The table
    // ignores numeric order; it only needs each key to point at the constant that the layout's
    // case label uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_set_lay, LAYOUT_AUDIOSETLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audioandvideo_set_lay, LAYOUT_AUDIOANDVIDEOSETLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_play_for_langame_set_dialog_lay, LAYOUT_AUTOPLAYFORLANGAMESETDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_lt_rank_page_fm_lay, LAYOUT_BIGLTRANKPAGEFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_king_fail_dialog_lay, LAYOUT_CHALLENGEKINGFAILDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_king_success_dialog_lay, LAYOUT_CHALLENGEKINGSUCCESSDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_activity_adapter_item_v2_lay, LAYOUT_CHARGEACTIVITYADAPTERITEMV2LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_activity_dialog_v2_lay, LAYOUT_CHARGEACTIVITYDIALOGV2LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_activity_reward_result_dialog_lay, LAYOUT_CHARGEACTIVITYREWARDRESULTDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_help_onetime_dialog_lay, LAYOUT_CHARGEHELPONETIMEDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_help_pay_success_dialog_lay, LAYOUT_CHARGEHELPPAYSUCCESSDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_help_props_list_item_lay, LAYOUT_CHARGEHELPPROPSLISTITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_help_tips_dialog_lay, LAYOUT_CHARGEHELPTIPSDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_rank_page_fm_lay, LAYOUT_CHARGERANKPAGEFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_v3_fragment_main_lay, LAYOUT_CHARGEV3FRAGMENTMAINLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_v3_list_fragment_lay, LAYOUT_CHARGEV3LISTFRAGMENTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin2game_fragment_lay, LAYOUT_COIN2GAMEFRAGMENTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coins2game_fragment_lay, LAYOUT_COINS2GAMEFRAGMENTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coins2game_room_activity_lay, LAYOUT_COINS2GAMEROOMACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coinsgame_fragment_lay, LAYOUT_COINSGAMEFRAGMENTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coinsgame_room_activity_lay, LAYOUT_COINSGAMEROOMACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_text_activity_lay, LAYOUT_CUSTOMERTEXTACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dayly_mission_fm_for_dialog_lay, LAYOUT_DAYLYMISSIONFMFORDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dayly_mission_fm_lay, LAYOUT_DAYLYMISSIONFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_rank_page_fm_lay, LAYOUT_DFRANKPAGEFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_prize_lose_dialog_lay, LAYOUT_DOUBLEPRIZELOSEDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_prize_success_dialog_lay, LAYOUT_DOUBLEPRIZESUCCESSDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_gameroom_activity_lay, LAYOUT_EMPTYGAMEROOMACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_gameroom_fm_lay, LAYOUT_EMPTYGAMEROOMFMLAY);
    // The two ep_game layouts appear here in file-name order even though their internal ids, 149
    // and 150, are the highest. The index computed in getDataBinder, not the position in this
    // block, decides which helper serves them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ep_game_activity_lay, LAYOUT_EPGAMEACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ep_game_fm_lay, LAYOUT_EPGAMEFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_for_game_card_fm_lay, LAYOUT_EXCHANGEFORGAMECARDFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_for_game_card_list_adapter_item_lay, LAYOUT_EXCHANGEFORGAMECARDLISTADAPTERITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_for_game_card_list_adapter_lan_item_lay, LAYOUT_EXCHANGEFORGAMECARDLISTADAPTERLANITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_gamecard_child_item_adapter_lay, LAYOUT_EXCHANGEGAMECARDCHILDITEMADAPTERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_gamecard_child_lan_item_adapter_lay, LAYOUT_EXCHANGEGAMECARDCHILDLANITEMADAPTERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_detail_lay, LAYOUT_FEEDBACKDETAILLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buyu_game, LAYOUT_FRAGMENTBUYUGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buyu_game_main, LAYOUT_FRAGMENTBUYUGAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_lay, LAYOUT_FRAGMENTCHARGELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_v2, LAYOUT_FRAGMENTCHARGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_v2_list, LAYOUT_FRAGMENTCHARGEV2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_lay, LAYOUT_FRAGMENTHOMELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pc_auto_ic_panel, LAYOUT_FRAGMENTPCAUTOICPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pc_game_full_screen, LAYOUT_FRAGMENTPCGAMEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wawa_game, LAYOUT_FRAGMENTWAWAGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whj_game, LAYOUT_FRAGMENTWHJGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fruit_game_fm_lay, LAYOUT_FRUITGAMEFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fruit_gameroom_activity_lay, LAYOUT_FRUITGAMEROOMACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_card_list_fm_lay, LAYOUT_GAMECARDLISTFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_card_list_item_lay, LAYOUT_GAMECARDLISTITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_card_list_lan_item_lay, LAYOUT_GAMECARDLISTLANITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_funchat_dialog_lay, LAYOUT_GAMEFUNCHATDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_operation_fm_lay, LAYOUT_GAMEOPERATIONFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_pay_lansdialog, LAYOUT_GAMEPAYLANSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_pay_port_dialog_v3_fm_lay, LAYOUT_GAMEPAYPORTDIALOGV3FMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_pay_portdialog, LAYOUT_GAMEPAYPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_queue_tips_dialog_lay, LAYOUT_GAMEQUEUETIPSDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_queue_tips_lan_dialog_lay, LAYOUT_GAMEQUEUETIPSLANDIALOGLAY);
    // This entry comes after the game_* entries and maps to 63, which keeps it in the second
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamepay_lan_dialog_fm_lay, LAYOUT_GAMEPAYLANDIALOGFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gem_game_activity_lay, LAYOUT_GEMGAMEACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gem_game_fragment_lay, LAYOUT_GEMGAMEFRAGMENTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_game_card_lan_dialog_lay, LAYOUT_GETGAMECARDLANDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_game_card_port_dialog_lay, LAYOUT_GETGAMECARDPORTDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.great_god_item_fm_lay, LAYOUT_GREATGODITEMFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.great_god_item_reward_record_fm_lay, LAYOUT_GREATGODITEMREWARDRECORDFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.great_god_lucky_item_fm_lay, LAYOUT_GREATGODLUCKYITEMFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.great_god_main_fm_lay, LAYOUT_GREATGODMAINFMLAY);
    // The greate_god_* keys differ from the great_god_* keys by one letter. Swapping the constants
    // on these two lines would make getDataBinder pick a case whose tag check then fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.greate_god_item_child_fm_lay, LAYOUT_GREATEGODITEMCHILDFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.greate_god_lan_game_fm_lay, LAYOUT_GREATEGODLANGAMEFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_buy_join_confirm_dialog_lay, LAYOUT_GROUPBUYJOINCONFIRMDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_buy_pay_confirm_dialog_lay, LAYOUT_GROUPBUYPAYCONFIRMDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.honory_newlist_activity_lay, LAYOUT_HONORYNEWLISTACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_more_benefits_or_privileges_lay, LAYOUT_ITEMFORMOREBENEFITSORPRIVILEGESLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lan_game_reward_record_list_fm_lay, LAYOUT_LANGAMEREWARDRECORDLISTFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.langame_voice_set, LAYOUT_LANGAMEVOICESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.langemgame_controlsetfm_lay, LAYOUT_LANGEMGAMECONTROLSETFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lans_audiovideogame_set, LAYOUT_LANSAUDIOVIDEOGAMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lansgame_fapao_lay, LAYOUT_LANSGAMEFAPAOLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lansgame_video_set, LAYOUT_LANSGAMEVIDEOSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_center_info_activity_lay, LAYOUT_MEMBERCENTERINFOACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_mission_fm_lay, LAYOUT_MEMBERMISSIONFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_center_activity_lay, LAYOUT_MESSAGECENTERACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_center_item_fm_lay, LAYOUT_MESSAGECENTERITEMFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mission_center_activity_lay, LAYOUT_MISSIONCENTERACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mission_lan_dialog_lay, LAYOUT_MISSIONLANDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mission_port_dialog_lay, LAYOUT_MISSIONPORTDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_pkgame_fm_lay, LAYOUT_MYPKGAMEFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_privileges_adapter_item_lay, LAYOUT_MYPRIVILEGESADAPTERITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_privileges_fm_lay, LAYOUT_MYPRIVILEGESFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_prop_record_child_adapter_item_lay, LAYOUT_MYPROPRECORDCHILDADAPTERITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_prop_record_child_item_fm_lay, LAYOUT_MYPROPRECORDCHILDITEMFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_prop_record_main_fm_lay, LAYOUT_MYPROPRECORDMAINFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_prop_record_unuse_adapter_item_lay, LAYOUT_MYPROPRECORDUNUSEADAPTERITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_activity_lay, LAYOUT_NOBLEACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_child_fm_lay, LAYOUT_NOBLECHILDFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_child_props_fm_lay, LAYOUT_NOBLECHILDPROPSFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_dialog_activity_lay, LAYOUT_NOBLEDIALOGACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_game_lay, LAYOUT_NOBLEGAMELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_infolist_fm_lay, LAYOUT_NOBLEINFOLISTFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_intraduction_fm_lay, LAYOUT_NOBLEINTRADUCTIONFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_intraduction_item_fm_lay, LAYOUT_NOBLEINTRADUCTIONITEMFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_lans_dialog_lay, LAYOUT_NOBLELANSDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_new_center_activity_lay, LAYOUT_NOBLENEWCENTERACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_privilege_list_adapter_item_lay, LAYOUT_NOBLEPRIVILEGELISTADAPTERITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_privileges_intraduction_adapter_item_lay, LAYOUT_NOBLEPRIVILEGESINTRADUCTIONADAPTERITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_props_adapter_item_lay, LAYOUT_NOBLEPROPSADAPTERITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_props_intraduction_adapter_item_lay, LAYOUT_NOBLEPROPSINTRADUCTIONADAPTERITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_propslist_fm_lay, LAYOUT_NOBLEPROPSLISTFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noble_titletop_itemfm_lay, LAYOUT_NOBLETITLETOPITEMFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paydialog_item, LAYOUT_PAYDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcslot_reload_lay, LAYOUT_PCSLOTRELOADLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_game_main_lay, LAYOUT_PKGAMEMAINLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_game_rank_fm_lay, LAYOUT_PKGAMERANKFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_web_lay, LAYOUT_PKWEBLAY);
    // Maps to 119 although it is listed after 118. (119 - 1) / 50 = 2, the same helper as its pk_*
    // neighbours.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pkgame_competition_fm_lay, LAYOUT_PKGAMECOMPETITIONFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.port_rule_tips_dialog_lay, LAYOUT_PORTRULETIPSDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privilege_introduce_fm_lay, LAYOUT_PRIVILEGEINTRODUCEFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prop_card_tips_dialog_lan_lay, LAYOUT_PROPCARDTIPSDIALOGLANLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prop_card_tips_dialog_lay, LAYOUT_PROPCARDTIPSDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_for_lan_game_dialog_lay, LAYOUT_RANKFORLANGAMEDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_main_dialog_activity_lay, LAYOUT_RANKMAINDIALOGACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_main_item_page_fm_lay, LAYOUT_RANKMAINITEMPAGEFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_page_fm_lay, LAYOUT_RANKPAGEFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_page_v2_main_fm_lay, LAYOUT_RANKPAGEV2MAINFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_search_list_activity_lay, LAYOUT_ROOMSEARCHLISTACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_search_list_dialog_lay, LAYOUT_ROOMSEARCHLISTDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_search_main_activity_lay, LAYOUT_ROOMSEARCHMAINACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_double_adapter_item_lay, LAYOUT_SCOREDOUBLEADAPTERITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scores_rankpage_fm_lay, LAYOUT_SCORESRANKPAGEFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.strong_props_fm_lay, LAYOUT_STRONGPROPSFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_buy_main_activity_lay, LAYOUT_TEAMBUYMAINACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_buy_plays_item_lay, LAYOUT_TEAMBUYPLAYSITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_buy_result_activity_lay, LAYOUT_TEAMBUYRESULTACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ttq_game_activity_lay, LAYOUT_TTQGAMEACTIVITYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ttq_gameroom_fm_lay, LAYOUT_TTQGAMEROOMFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.twojaw_fm_lay, LAYOUT_TWOJAWFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.twojaw_gameroom_lay, LAYOUT_TWOJAWGAMEROOMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_lay, LAYOUT_USERFRAGMENTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fm_lay, LAYOUT_USERINFOFMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_set_lay, LAYOUT_VIDEOSETLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wawa_audioset_lay, LAYOUT_WAWAAUDIOSETLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wawa_threejaw_fm_lay, LAYOUT_WAWATHREEJAWFMLAY);
    // Listed before webrtc to follow file-name order, and maps to 147.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_url_desc_lan_dialog_lay, LAYOUT_WEBURLDESCLANDIALOGLAY);
    // Last entry. A new layout needs a constant, a line here, a case in the helper given by (id -
    // 1) / 50, and a tag entry in InnerLayoutIdLookup. Without the line here, the lookup gives 0
    // and getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webrtc_video_fm_lay, LAYOUT_WEBRTCVIDEOFMLAY);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the view's tag with the one string recorded
   * for that layout and builds the binding only on an exact match. Any other tag throws
   * IllegalArgumentException, naming the layout and echoing the tag. component and view go
   * unchanged to the binding constructor. tag is never null here, because getDataBinder rejects a
   * null tag before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBUYUROOM: {
        // The literal is the receiver of equals, so the comparison works for a tag of any type. A
        // tag that is, for example, an Integer simply fails to match and falls through to the
        // throw.
        if ("layout/activity_buyu_room_0".equals(tag)) {
          return new ActivityBuyuRoomBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps a known layout with a wrong tag from
        // looking like a layout this mapper does not serve. String concatenation shows the
        // received tag through its toString.
        throw new IllegalArgumentException("The tag for activity_buyu_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEROOM: {
        if ("layout/activity_live_room_0".equals(tag)) {
          return new ActivityLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEROOMFULLSCREEN: {
        if ("layout/activity_live_room_full_screen_0".equals(tag)) {
          return new ActivityLiveRoomFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRULEINFOLAY: {
        if ("layout/activity_rule_info_lay_0".equals(tag)) {
          return new ActivityRuleInfoLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rule_info_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAWATHREEJAWROOM: {
        if ("layout/activity_wawa_threejaw_room_0".equals(tag)) {
          return new ActivityWawaThreejawRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wawa_threejaw_room is invalid. Received: " + tag);
      }
      // The cases here run 6 then 7 by value, not in the constants' declaration order. A switch
      // ignores case order, so reordering cases changes nothing at run time.
      case  LAYOUT_AUDIOSETLAY: {
        if ("layout/audio_set_lay_0".equals(tag)) {
          return new AudioSetLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_set_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOANDVIDEOSETLAY: {
        // Only the _0 form of this tag is accepted. A tag with any other suffix for the same
        // layout reaches the throw below.
        if ("layout/audioandvideo_set_lay_0".equals(tag)) {
          return new AudioandvideoSetLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audioandvideo_set_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOPLAYFORLANGAMESETDIALOGLAY: {
        if ("layout/auto_play_for_langame_set_dialog_lay_0".equals(tag)) {
          return new AutoPlayForLangameSetDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_play_for_langame_set_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_BIGLTRANKPAGEFMLAY: {
        if ("layout/big_lt_rank_page_fm_lay_0".equals(tag)) {
          return new BigLtRankPageFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for big_lt_rank_page_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGEKINGFAILDIALOGLAY: {
        if ("layout/challenge_king_fail_dialog_lay_0".equals(tag)) {
          return new ChallengeKingFailDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_king_fail_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGEKINGSUCCESSDIALOGLAY: {
        if ("layout/challenge_king_success_dialog_lay_0".equals(tag)) {
          return new ChallengeKingSuccessDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_king_success_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGEACTIVITYADAPTERITEMV2LAY: {
        if ("layout/charge_activity_adapter_item_v2_lay_0".equals(tag)) {
          return new ChargeActivityAdapterItemV2LayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_activity_adapter_item_v2_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGEACTIVITYDIALOGV2LAY: {
        if ("layout/charge_activity_dialog_v2_lay_0".equals(tag)) {
          return new ChargeActivityDialogV2LayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_activity_dialog_v2_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGEACTIVITYREWARDRESULTDIALOGLAY: {
        if ("layout/charge_activity_reward_result_dialog_lay_0".equals(tag)) {
          return new ChargeActivityRewardResultDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_activity_reward_result_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGEHELPONETIMEDIALOGLAY: {
        if ("layout/charge_help_onetime_dialog_lay_0".equals(tag)) {
          return new ChargeHelpOnetimeDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_help_onetime_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGEHELPPAYSUCCESSDIALOGLAY: {
        if ("layout/charge_help_pay_success_dialog_lay_0".equals(tag)) {
          return new ChargeHelpPaySuccessDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_help_pay_success_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGEHELPPROPSLISTITEMLAY: {
        if ("layout/charge_help_props_list_item_lay_0".equals(tag)) {
          return new ChargeHelpPropsListItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_help_props_list_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGEHELPTIPSDIALOGLAY: {
        if ("layout/charge_help_tips_dialog_lay_0".equals(tag)) {
          return new ChargeHelpTipsDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_help_tips_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGERANKPAGEFMLAY: {
        if ("layout/charge_rank_page_fm_lay_0".equals(tag)) {
          return new ChargeRankPageFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_rank_page_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGEV3FRAGMENTMAINLAY: {
        if ("layout/charge_v3_fragment_main_lay_0".equals(tag)) {
          return new ChargeV3FragmentMainLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_v3_fragment_main_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGEV3LISTFRAGMENTLAY: {
        if ("layout/charge_v3_list_fragment_lay_0".equals(tag)) {
          return new ChargeV3ListFragmentLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_v3_list_fragment_lay is invalid. Received: " + tag);
      }
      // coin2game and coins2game differ by one letter in both the tag and the class. The tag
      // string decides which branch matches, so a view tagged for one cannot produce the other's
      // binding.
      case  LAYOUT_COIN2GAMEFRAGMENTLAY: {
        if ("layout/coin2game_fragment_lay_0".equals(tag)) {
          return new Coin2gameFragmentLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin2game_fragment_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_COINS2GAMEFRAGMENTLAY: {
        if ("layout/coins2game_fragment_lay_0".equals(tag)) {
          return new Coins2gameFragmentLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coins2game_fragment_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_COINS2GAMEROOMACTIVITYLAY: {
        if ("layout/coins2game_room_activity_lay_0".equals(tag)) {
          return new Coins2gameRoomActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coins2game_room_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_COINSGAMEFRAGMENTLAY: {
        if ("layout/coinsgame_fragment_lay_0".equals(tag)) {
          return new CoinsgameFragmentLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coinsgame_fragment_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_COINSGAMEROOMACTIVITYLAY: {
        if ("layout/coinsgame_room_activity_lay_0".equals(tag)) {
          return new CoinsgameRoomActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coinsgame_room_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERTEXTACTIVITYLAY: {
        if ("layout/customer_text_activity_lay_0".equals(tag)) {
          return new CustomerTextActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_text_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYLYMISSIONFMFORDIALOGLAY: {
        if ("layout/dayly_mission_fm_for_dialog_lay_0".equals(tag)) {
          return new DaylyMissionFmForDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dayly_mission_fm_for_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYLYMISSIONFMLAY: {
        if ("layout/dayly_mission_fm_lay_0".equals(tag)) {
          return new DaylyMissionFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dayly_mission_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_DFRANKPAGEFMLAY: {
        if ("layout/df_rank_page_fm_lay_0".equals(tag)) {
          return new DfRankPageFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_rank_page_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBLEPRIZELOSEDIALOGLAY: {
        if ("layout/double_prize_lose_dialog_lay_0".equals(tag)) {
          return new DoublePrizeLoseDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for double_prize_lose_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBLEPRIZESUCCESSDIALOGLAY: {
        if ("layout/double_prize_success_dialog_lay_0".equals(tag)) {
          return new DoublePrizeSuccessDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for double_prize_success_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYGAMEROOMACTIVITYLAY: {
        if ("layout/empty_gameroom_activity_lay_0".equals(tag)) {
          return new EmptyGameroomActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_gameroom_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYGAMEROOMFMLAY: {
        if ("layout/empty_gameroom_fm_lay_0".equals(tag)) {
          return new EmptyGameroomFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_gameroom_fm_lay is invalid. Received: " + tag);
      }
      // Id 35 follows 34 directly in this switch. The ep_game cases, which would fall between them
      // by name, are in the third helper instead.
      case  LAYOUT_EXCHANGEFORGAMECARDFMLAY: {
        if ("layout/exchange_for_game_card_fm_lay_0".equals(tag)) {
          return new ExchangeForGameCardFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_for_game_card_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEFORGAMECARDLISTADAPTERITEMLAY: {
        if ("layout/exchange_for_game_card_list_adapter_item_lay_0".equals(tag)) {
          return new ExchangeForGameCardListAdapterItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_for_game_card_list_adapter_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEFORGAMECARDLISTADAPTERLANITEMLAY: {
        if ("layout/exchange_for_game_card_list_adapter_lan_item_lay_0".equals(tag)) {
          return new ExchangeForGameCardListAdapterLanItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_for_game_card_list_adapter_lan_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEGAMECARDCHILDITEMADAPTERLAY: {
        if ("layout/exchange_gamecard_child_item_adapter_lay_0".equals(tag)) {
          return new ExchangeGamecardChildItemAdapterLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_gamecard_child_item_adapter_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEGAMECARDCHILDLANITEMADAPTERLAY: {
        if ("layout/exchange_gamecard_child_lan_item_adapter_lay_0".equals(tag)) {
          return new ExchangeGamecardChildLanItemAdapterLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_gamecard_child_lan_item_adapter_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKDETAILLAY: {
        if ("layout/feedback_detail_lay_0".equals(tag)) {
          return new FeedbackDetailLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_detail_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYUGAME: {
        if ("layout/fragment_buyu_game_0".equals(tag)) {
          return new FragmentBuyuGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyu_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYUGAMEMAIN: {
        if ("layout/fragment_buyu_game_main_0".equals(tag)) {
          return new FragmentBuyuGameMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyu_game_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGELAY: {
        if ("layout/fragment_charge_lay_0".equals(tag)) {
          return new FragmentChargeLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGEV2: {
        if ("layout/fragment_charge_v2_0".equals(tag)) {
          return new FragmentChargeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGEV2LIST: {
        if ("layout/fragment_charge_v2_list_0".equals(tag)) {
          return new FragmentChargeV2ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_v2_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELAY: {
        if ("layout/fragment_home_lay_0".equals(tag)) {
          return new FragmentHomeLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPCAUTOICPANEL: {
        if ("layout/fragment_pc_auto_ic_panel_0".equals(tag)) {
          return new FragmentPcAutoIcPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pc_auto_ic_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPCGAMEFULLSCREEN: {
        if ("layout/fragment_pc_game_full_screen_0".equals(tag)) {
          return new FragmentPcGameFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pc_game_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAWAGAME: {
        if ("layout/fragment_wawa_game_0".equals(tag)) {
          return new FragmentWawaGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wawa_game is invalid. Received: " + tag);
      }
      // Last case of this helper, id 50. The next id, 51, is dispatched to the second helper.
      case  LAYOUT_FRAGMENTWHJGAME: {
        if ("layout/fragment_whj_game_0".equals(tag)) {
          return new FragmentWhjGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whj_game is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. Ids 1 to 50 each have exactly one
    // case above, and getDataBinder sends only those ids here, so the current tables do not lead
    // to this line.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same tag check and the same exception as the first
   * helper. Changing a constant to a value outside 51 to 100 while leaving its case here would
   * send the layout to another helper that has no case for it, and the result would be null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, id 51. The index computed in getDataBinder is (51 - 1) /
      // 50 = 1.
      case  LAYOUT_FRUITGAMEFMLAY: {
        if ("layout/fruit_game_fm_lay_0".equals(tag)) {
          return new FruitGameFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fruit_game_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRUITGAMEROOMACTIVITYLAY: {
        if ("layout/fruit_gameroom_activity_lay_0".equals(tag)) {
          return new FruitGameroomActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fruit_gameroom_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECARDLISTFMLAY: {
        if ("layout/game_card_list_fm_lay_0".equals(tag)) {
          return new GameCardListFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_card_list_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECARDLISTITEMLAY: {
        if ("layout/game_card_list_item_lay_0".equals(tag)) {
          return new GameCardListItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_card_list_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECARDLISTLANITEMLAY: {
        if ("layout/game_card_list_lan_item_lay_0".equals(tag)) {
          return new GameCardListLanItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_card_list_lan_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFUNCHATDIALOGLAY: {
        if ("layout/game_funchat_dialog_lay_0".equals(tag)) {
          return new GameFunchatDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_funchat_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEOPERATIONFMLAY: {
        if ("layout/game_operation_fm_lay_0".equals(tag)) {
          return new GameOperationFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_operation_fm_lay is invalid. Received: " + tag);
      }
      // The case order follows the values: 58, then 59, 60, 61, 62, then 63 further down.
      case  LAYOUT_GAMEPAYLANSDIALOG: {
        if ("layout/game_pay_lansdialog_0".equals(tag)) {
          return new GamePayLansdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_pay_lansdialog is invalid. Received: " + tag);
      }
      // The v3 portrait dialog (59) is checked against its own tag, so a view tagged
      // game_pay_portdialog never builds this binding.
      case  LAYOUT_GAMEPAYPORTDIALOGV3FMLAY: {
        if ("layout/game_pay_port_dialog_v3_fm_lay_0".equals(tag)) {
          return new GamePayPortDialogV3FmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_pay_port_dialog_v3_fm_lay is invalid. Received: " + tag);
      }
      // Id 60. Its tag has no underscore between port and dialog, unlike the v3 case just above.
      case  LAYOUT_GAMEPAYPORTDIALOG: {
        if ("layout/game_pay_portdialog_0".equals(tag)) {
          return new GamePayPortdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_pay_portdialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEQUEUETIPSDIALOGLAY: {
        if ("layout/game_queue_tips_dialog_lay_0".equals(tag)) {
          return new GameQueueTipsDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_queue_tips_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEQUEUETIPSLANDIALOGLAY: {
        if ("layout/game_queue_tips_lan_dialog_lay_0".equals(tag)) {
          return new GameQueueTipsLanDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_queue_tips_lan_dialog_lay is invalid. Received: " + tag);
      }
      // Id 63 is handled here even though its constant is declared near 58. Only the value decides
      // the helper.
      case  LAYOUT_GAMEPAYLANDIALOGFMLAY: {
        if ("layout/gamepay_lan_dialog_fm_lay_0".equals(tag)) {
          return new GamepayLanDialogFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamepay_lan_dialog_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GEMGAMEACTIVITYLAY: {
        if ("layout/gem_game_activity_lay_0".equals(tag)) {
          return new GemGameActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gem_game_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GEMGAMEFRAGMENTLAY: {
        if ("layout/gem_game_fragment_lay_0".equals(tag)) {
          return new GemGameFragmentLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gem_game_fragment_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GETGAMECARDLANDIALOGLAY: {
        if ("layout/get_game_card_lan_dialog_lay_0".equals(tag)) {
          return new GetGameCardLanDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_game_card_lan_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GETGAMECARDPORTDIALOGLAY: {
        if ("layout/get_game_card_port_dialog_lay_0".equals(tag)) {
          return new GetGameCardPortDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_game_card_port_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GREATGODITEMFMLAY: {
        if ("layout/great_god_item_fm_lay_0".equals(tag)) {
          return new GreatGodItemFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for great_god_item_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GREATGODITEMREWARDRECORDFMLAY: {
        if ("layout/great_god_item_reward_record_fm_lay_0".equals(tag)) {
          return new GreatGodItemRewardRecordFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for great_god_item_reward_record_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GREATGODLUCKYITEMFMLAY: {
        if ("layout/great_god_lucky_item_fm_lay_0".equals(tag)) {
          return new GreatGodLuckyItemFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for great_god_lucky_item_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GREATGODMAINFMLAY: {
        if ("layout/great_god_main_fm_lay_0".equals(tag)) {
          return new GreatGodMainFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for great_god_main_fm_lay is invalid. Received: " + tag);
      }
      // The greate_god cases, 72 and 73, follow the great_god cases, 68 to 71, in value order.
      case  LAYOUT_GREATEGODITEMCHILDFMLAY: {
        if ("layout/greate_god_item_child_fm_lay_0".equals(tag)) {
          return new GreateGodItemChildFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for greate_god_item_child_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GREATEGODLANGAMEFMLAY: {
        if ("layout/greate_god_lan_game_fm_lay_0".equals(tag)) {
          return new GreateGodLanGameFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for greate_god_lan_game_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPBUYJOINCONFIRMDIALOGLAY: {
        if ("layout/group_buy_join_confirm_dialog_lay_0".equals(tag)) {
          return new GroupBuyJoinConfirmDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_buy_join_confirm_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPBUYPAYCONFIRMDIALOGLAY: {
        if ("layout/group_buy_pay_confirm_dialog_lay_0".equals(tag)) {
          return new GroupBuyPayConfirmDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_buy_pay_confirm_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_HONORYNEWLISTACTIVITYLAY: {
        if ("layout/honory_newlist_activity_lay_0".equals(tag)) {
          return new HonoryNewlistActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for honory_newlist_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMOREBENEFITSORPRIVILEGESLAY: {
        if ("layout/item_for_more_benefits_or_privileges_lay_0".equals(tag)) {
          return new ItemForMoreBenefitsOrPrivilegesLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_more_benefits_or_privileges_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGAMEREWARDRECORDLISTFMLAY: {
        if ("layout/lan_game_reward_record_list_fm_lay_0".equals(tag)) {
          return new LanGameRewardRecordListFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lan_game_reward_record_list_fm_lay is invalid. Received: " + tag);
      }
      // The tag literal keeps the file name's spelling, langame, which differs from langemgame in
      // the next case.
      case  LAYOUT_LANGAMEVOICESET: {
        if ("layout/langame_voice_set_0".equals(tag)) {
          return new LangameVoiceSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for langame_voice_set is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGEMGAMECONTROLSETFMLAY: {
        if ("layout/langemgame_controlsetfm_lay_0".equals(tag)) {
          return new LangemgameControlsetfmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for langemgame_controlsetfm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_LANSAUDIOVIDEOGAMESET: {
        if ("layout/lans_audiovideogame_set_0".equals(tag)) {
          return new LansAudiovideogameSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lans_audiovideogame_set is invalid. Received: " + tag);
      }
      case  LAYOUT_LANSGAMEFAPAOLAY: {
        if ("layout/lansgame_fapao_lay_0".equals(tag)) {
          return new LansgameFapaoLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lansgame_fapao_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_LANSGAMEVIDEOSET: {
        if ("layout/lansgame_video_set_0".equals(tag)) {
          return new LansgameVideoSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lansgame_video_set is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERCENTERINFOACTIVITYLAY: {
        if ("layout/member_center_info_activity_lay_0".equals(tag)) {
          return new MemberCenterInfoActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_center_info_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERMISSIONFMLAY: {
        if ("layout/member_mission_fm_lay_0".equals(tag)) {
          return new MemberMissionFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_mission_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGECENTERACTIVITYLAY: {
        if ("layout/message_center_activity_lay_0".equals(tag)) {
          return new MessageCenterActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_center_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGECENTERITEMFMLAY: {
        if ("layout/message_center_item_fm_lay_0".equals(tag)) {
          return new MessageCenterItemFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_center_item_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MISSIONCENTERACTIVITYLAY: {
        if ("layout/mission_center_activity_lay_0".equals(tag)) {
          return new MissionCenterActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mission_center_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MISSIONLANDIALOGLAY: {
        if ("layout/mission_lan_dialog_lay_0".equals(tag)) {
          return new MissionLanDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mission_lan_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MISSIONPORTDIALOGLAY: {
        if ("layout/mission_port_dialog_lay_0".equals(tag)) {
          return new MissionPortDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mission_port_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPKGAMEFMLAY: {
        if ("layout/my_pkgame_fm_lay_0".equals(tag)) {
          return new MyPkgameFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_pkgame_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPRIVILEGESADAPTERITEMLAY: {
        if ("layout/my_privileges_adapter_item_lay_0".equals(tag)) {
          return new MyPrivilegesAdapterItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_privileges_adapter_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPRIVILEGESFMLAY: {
        if ("layout/my_privileges_fm_lay_0".equals(tag)) {
          return new MyPrivilegesFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_privileges_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPROPRECORDCHILDADAPTERITEMLAY: {
        if ("layout/my_prop_record_child_adapter_item_lay_0".equals(tag)) {
          return new MyPropRecordChildAdapterItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_prop_record_child_adapter_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPROPRECORDCHILDITEMFMLAY: {
        if ("layout/my_prop_record_child_item_fm_lay_0".equals(tag)) {
          return new MyPropRecordChildItemFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_prop_record_child_item_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPROPRECORDMAINFMLAY: {
        if ("layout/my_prop_record_main_fm_lay_0".equals(tag)) {
          return new MyPropRecordMainFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_prop_record_main_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPROPRECORDUNUSEADAPTERITEMLAY: {
        if ("layout/my_prop_record_unuse_adapter_item_lay_0".equals(tag)) {
          return new MyPropRecordUnuseAdapterItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_prop_record_unuse_adapter_item_lay is invalid. Received: " + tag);
      }
      // The noble_* cases start here with ids 98 to 100 and continue in the third helper from 101.
      case  LAYOUT_NOBLEACTIVITYLAY: {
        if ("layout/noble_activity_lay_0".equals(tag)) {
          return new NobleActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLECHILDFMLAY: {
        if ("layout/noble_child_fm_lay_0".equals(tag)) {
          return new NobleChildFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_child_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLECHILDPROPSFMLAY: {
        if ("layout/noble_child_props_fm_lay_0".equals(tag)) {
          return new NobleChildPropsFmLayBindingImpl(component, view);
        }
        // Last case of this helper, id 100.
        throw new IllegalArgumentException("The tag for noble_child_props_fm_lay is invalid. Received: " + tag);
      }
    }
    // As in the first helper, ids 51 to 100 each match a case above, so getDataBinder does not
    // reach this null for them.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, including the ep_game pair at 149 and 150, whose file names
   * would otherwise place them in the first block. The tag check and exception follow the same
   * pattern as in the other two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the third block, id 101, where (101 - 1) / 50 = 2.
      case  LAYOUT_NOBLEDIALOGACTIVITYLAY: {
        if ("layout/noble_dialog_activity_lay_0".equals(tag)) {
          return new NobleDialogActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_dialog_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLEGAMELAY: {
        if ("layout/noble_game_lay_0".equals(tag)) {
          return new NobleGameLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_game_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLEINFOLISTFMLAY: {
        if ("layout/noble_infolist_fm_lay_0".equals(tag)) {
          return new NobleInfolistFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_infolist_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLEINTRADUCTIONFMLAY: {
        if ("layout/noble_intraduction_fm_lay_0".equals(tag)) {
          return new NobleIntraductionFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_intraduction_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLEINTRADUCTIONITEMFMLAY: {
        if ("layout/noble_intraduction_item_fm_lay_0".equals(tag)) {
          return new NobleIntraductionItemFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_intraduction_item_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLELANSDIALOGLAY: {
        if ("layout/noble_lans_dialog_lay_0".equals(tag)) {
          return new NobleLansDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_lans_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLENEWCENTERACTIVITYLAY: {
        if ("layout/noble_new_center_activity_lay_0".equals(tag)) {
          return new NobleNewCenterActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_new_center_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLEPRIVILEGELISTADAPTERITEMLAY: {
        if ("layout/noble_privilege_list_adapter_item_lay_0".equals(tag)) {
          return new NoblePrivilegeListAdapterItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_privilege_list_adapter_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLEPRIVILEGESINTRADUCTIONADAPTERITEMLAY: {
        if ("layout/noble_privileges_intraduction_adapter_item_lay_0".equals(tag)) {
          return new NoblePrivilegesIntraductionAdapterItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_privileges_intraduction_adapter_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLEPROPSADAPTERITEMLAY: {
        if ("layout/noble_props_adapter_item_lay_0".equals(tag)) {
          return new NoblePropsAdapterItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_props_adapter_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLEPROPSINTRADUCTIONADAPTERITEMLAY: {
        if ("layout/noble_props_intraduction_adapter_item_lay_0".equals(tag)) {
          return new NoblePropsIntraductionAdapterItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_props_intraduction_adapter_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLEPROPSLISTFMLAY: {
        if ("layout/noble_propslist_fm_lay_0".equals(tag)) {
          return new NoblePropslistFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_propslist_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLETITLETOPITEMFMLAY: {
        if ("layout/noble_titletop_itemfm_lay_0".equals(tag)) {
          return new NobleTitletopItemfmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_titletop_itemfm_lay is invalid. Received: " + tag);
      }
      // This layout's tag is layout/paydialog_item_0, with no _lay before the suffix, matching its
      // file name.
      case  LAYOUT_PAYDIALOGITEM: {
        if ("layout/paydialog_item_0".equals(tag)) {
          return new PaydialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paydialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PCSLOTRELOADLAY: {
        if ("layout/pcslot_reload_lay_0".equals(tag)) {
          return new PcslotReloadLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pcslot_reload_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_PKGAMEMAINLAY: {
        if ("layout/pk_game_main_lay_0".equals(tag)) {
          return new PkGameMainLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_game_main_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_PKGAMERANKFMLAY: {
        if ("layout/pk_game_rank_fm_lay_0".equals(tag)) {
          return new PkGameRankFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_game_rank_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_PKWEBLAY: {
        if ("layout/pk_web_lay_0".equals(tag)) {
          return new PkWebLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_web_lay is invalid. Received: " + tag);
      }
      // Id 119 follows 118 in this switch, although its constant is declared before the pk_game_*
      // constants.
      case  LAYOUT_PKGAMECOMPETITIONFMLAY: {
        if ("layout/pkgame_competition_fm_lay_0".equals(tag)) {
          return new PkgameCompetitionFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pkgame_competition_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_PORTRULETIPSDIALOGLAY: {
        if ("layout/port_rule_tips_dialog_lay_0".equals(tag)) {
          return new PortRuleTipsDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for port_rule_tips_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVILEGEINTRODUCEFMLAY: {
        if ("layout/privilege_introduce_fm_lay_0".equals(tag)) {
          return new PrivilegeIntroduceFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_introduce_fm_lay is invalid. Received: " + tag);
      }
      // The lan prop card dialog (122) precedes the plain one (123). Each accepts only its own
      // tag.
      case  LAYOUT_PROPCARDTIPSDIALOGLANLAY: {
        if ("layout/prop_card_tips_dialog_lan_lay_0".equals(tag)) {
          return new PropCardTipsDialogLanLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prop_card_tips_dialog_lan_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPCARDTIPSDIALOGLAY: {
        if ("layout/prop_card_tips_dialog_lay_0".equals(tag)) {
          return new PropCardTipsDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prop_card_tips_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKFORLANGAMEDIALOGLAY: {
        if ("layout/rank_for_lan_game_dialog_lay_0".equals(tag)) {
          return new RankForLanGameDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_for_lan_game_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKMAINDIALOGACTIVITYLAY: {
        if ("layout/rank_main_dialog_activity_lay_0".equals(tag)) {
          return new RankMainDialogActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_main_dialog_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKMAINITEMPAGEFMLAY: {
        if ("layout/rank_main_item_page_fm_lay_0".equals(tag)) {
          return new RankMainItemPageFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_main_item_page_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKPAGEFMLAY: {
        if ("layout/rank_page_fm_lay_0".equals(tag)) {
          return new RankPageFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_page_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKPAGEV2MAINFMLAY: {
        if ("layout/rank_page_v2_main_fm_lay_0".equals(tag)) {
          return new RankPageV2MainFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_page_v2_main_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMSEARCHLISTACTIVITYLAY: {
        if ("layout/room_search_list_activity_lay_0".equals(tag)) {
          return new RoomSearchListActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_search_list_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMSEARCHLISTDIALOGLAY: {
        if ("layout/room_search_list_dialog_lay_0".equals(tag)) {
          return new RoomSearchListDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_search_list_dialog_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMSEARCHMAINACTIVITYLAY: {
        if ("layout/room_search_main_activity_lay_0".equals(tag)) {
          return new RoomSearchMainActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_search_main_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREDOUBLEADAPTERITEMLAY: {
        if ("layout/score_double_adapter_item_lay_0".equals(tag)) {
          return new ScoreDoubleAdapterItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_double_adapter_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_SCORESRANKPAGEFMLAY: {
        if ("layout/scores_rankpage_fm_lay_0".equals(tag)) {
          return new ScoresRankpageFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scores_rankpage_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_STRONGPROPSFMLAY: {
        if ("layout/strong_props_fm_lay_0".equals(tag)) {
          return new StrongPropsFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for strong_props_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMBUYMAINACTIVITYLAY: {
        if ("layout/team_buy_main_activity_lay_0".equals(tag)) {
          return new TeamBuyMainActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_buy_main_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMBUYPLAYSITEMLAY: {
        if ("layout/team_buy_plays_item_lay_0".equals(tag)) {
          return new TeamBuyPlaysItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_buy_plays_item_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMBUYRESULTACTIVITYLAY: {
        if ("layout/team_buy_result_activity_lay_0".equals(tag)) {
          return new TeamBuyResultActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_buy_result_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_TTQGAMEACTIVITYLAY: {
        if ("layout/ttq_game_activity_lay_0".equals(tag)) {
          return new TtqGameActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ttq_game_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_TTQGAMEROOMFMLAY: {
        if ("layout/ttq_gameroom_fm_lay_0".equals(tag)) {
          return new TtqGameroomFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ttq_gameroom_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOJAWFMLAY: {
        if ("layout/twojaw_fm_lay_0".equals(tag)) {
          return new TwojawFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for twojaw_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOJAWGAMEROOMLAY: {
        if ("layout/twojaw_gameroom_lay_0".equals(tag)) {
          return new TwojawGameroomLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for twojaw_gameroom_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTLAY: {
        if ("layout/user_fragment_lay_0".equals(tag)) {
          return new UserFragmentLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFOFMLAY: {
        if ("layout/user_info_fm_lay_0".equals(tag)) {
          return new UserInfoFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info_fm_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSETLAY: {
        if ("layout/video_set_lay_0".equals(tag)) {
          return new VideoSetLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_set_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_WAWAAUDIOSETLAY: {
        if ("layout/wawa_audioset_lay_0".equals(tag)) {
          return new WawaAudiosetLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wawa_audioset_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_WAWATHREEJAWFMLAY: {
        if ("layout/wawa_threejaw_fm_lay_0".equals(tag)) {
          return new WawaThreejawFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wawa_threejaw_fm_lay is invalid. Received: " + tag);
      }
      // Id 147 comes before 148 here, the reverse of the declaration order of the two constants.
      case  LAYOUT_WEBURLDESCLANDIALOGLAY: {
        if ("layout/web_url_desc_lan_dialog_lay_0".equals(tag)) {
          return new WebUrlDescLanDialogLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_url_desc_lan_dialog_lay is invalid. Received: " + tag);
      }
      // Id 148, the last value before the ep_game pair.
      case  LAYOUT_WEBRTCVIDEOFMLAY: {
        if ("layout/webrtc_video_fm_lay_0".equals(tag)) {
          return new WebrtcVideoFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webrtc_video_fm_lay is invalid. Received: " + tag);
      }
      // The ep_game cases close this switch because their ids, 149 and 150, are the highest.
      // Moving them to the first helper would make them unreachable, since getDataBinder computes
      // index 2 for both.
      case  LAYOUT_EPGAMEACTIVITYLAY: {
        if ("layout/ep_game_activity_lay_0".equals(tag)) {
          return new EpGameActivityLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ep_game_activity_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_EPGAMEFMLAY: {
        if ("layout/ep_game_fm_lay_0".equals(tag)) {
          return new EpGameFmLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ep_game_fm_lay is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 150 each match a case above, so getDataBinder does not reach this null for them
    // either.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id becomes an internal id
   * through INTERNAL_LAYOUT_ID_LOOKUP, then a non-null tag is required, then the helper chosen by
   * the internal id checks the tag string and constructs the binding. A layout not in the table
   * returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 for a missing key. For example, a layout id this module never
    // put in the table gives 0, and the method skips to its final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view of a layout this
      // mapper does not serve never reaches the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag throws a RuntimeException here, while a wrong tag makes a
        // helper throw IllegalArgumentException. The two failures can therefore be told apart by
        // exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: internal id 63 gives (63 - 1) / 50 = 1, the second helper; 149 gives 2, the
      // third; 50 gives 0, the first. Integer division truncates, so ids 1 to 150 yield only 0, 1
      // or 2.
      switch(methodIndex) {
        case 0: {
          // The helper receives the internal id, not the layout id, because its case labels are
          // the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts not in the table. It would also be returned for an internal id whose
    // index had no case above, but with ids capped at 150 that path is not taken.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. A null or empty array returns null at
   * once. For a layout this mapper knows, the first view must carry a tag, or a RuntimeException
   * is thrown. Every path that does not throw ends in return null, because no binding is
   * constructed in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null check runs first, so views.length is never read on a null array, and the empty
    // check guards the views[0] access below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/fragment_home_lay_0, to its layout id.
   * Reading InnerLayoutIdLookup.sKeys is what first loads that nested class and fills its map. So
   * its 150 puts run on the first call with a non-null tag, not when the outer class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids loading InnerLayoutIdLookup for a call that could not
    // match any key.
    if (tag == null) {
      return 0;
    }
    // An unknown tag, such as one with a _1 suffix or one from another module, is absent from the
    // map, so the lookup gives null. The next line turns that null into 0, so it is never
    // auto-unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns localId into a name: 0 gives _all and 1 gives viewModel. For any other value,
   * SparseArray.get returns null, and that null is passed back to the caller as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one new mapper from each of four library packages. The data binding runtime can use
   * this list to reach bindings outside this module, which this class itself answers with null or
   * 0. The list capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a fresh instance, so repeated calls return separate, equal-length lists that
    // share no mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the name table in its own nested class, so Java's lazy class initialization builds it
   * only when convertBrIdToString first reads sKeys. Capacity 2 matches its two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only entries. The names are returned exactly as written, including the
      // leading underscore of _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Mirrors the tag checks in the helpers: each key here should equal, character for character,
   * the literal a helper compares against, or getLayoutId and getDataBinder will disagree about
   * the same layout. A requested capacity of 150 rounds up to a 256-slot table, and its 0.75 load
   * factor allows 192 entries, so the 150 puts never trigger a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(150);

    static {
      // Each key is the layout file name between layout/ and _0. Each value is the same R.layout
      // id that keys INTERNAL_LAYOUT_ID_LOOKUP, so a tag can be turned into a layout id here and
      // then into an internal id there.
      sKeys.put("layout/activity_buyu_room_0", com.calrenix.wawa.R.layout.activity_buyu_room);
      sKeys.put("layout/activity_live_room_0", com.calrenix.wawa.R.layout.activity_live_room);
      sKeys.put("layout/activity_live_room_full_screen_0", com.calrenix.wawa.R.layout.activity_live_room_full_screen);
      sKeys.put("layout/activity_rule_info_lay_0", com.calrenix.wawa.R.layout.activity_rule_info_lay);
      sKeys.put("layout/activity_wawa_threejaw_room_0", com.calrenix.wawa.R.layout.activity_wawa_threejaw_room);
      sKeys.put("layout/audio_set_lay_0", com.calrenix.wawa.R.layout.audio_set_lay);
      sKeys.put("layout/audioandvideo_set_lay_0", com.calrenix.wawa.R.layout.audioandvideo_set_lay);
      sKeys.put("layout/auto_play_for_langame_set_dialog_lay_0", com.calrenix.wawa.R.layout.auto_play_for_langame_set_dialog_lay);
      sKeys.put("layout/big_lt_rank_page_fm_lay_0", com.calrenix.wawa.R.layout.big_lt_rank_page_fm_lay);
      sKeys.put("layout/challenge_king_fail_dialog_lay_0", com.calrenix.wawa.R.layout.challenge_king_fail_dialog_lay);
      sKeys.put("layout/challenge_king_success_dialog_lay_0", com.calrenix.wawa.R.layout.challenge_king_success_dialog_lay);
      sKeys.put("layout/charge_activity_adapter_item_v2_lay_0", com.calrenix.wawa.R.layout.charge_activity_adapter_item_v2_lay);
      sKeys.put("layout/charge_activity_dialog_v2_lay_0", com.calrenix.wawa.R.layout.charge_activity_dialog_v2_lay);
      sKeys.put("layout/charge_activity_reward_result_dialog_lay_0", com.calrenix.wawa.R.layout.charge_activity_reward_result_dialog_lay);
      sKeys.put("layout/charge_help_onetime_dialog_lay_0", com.calrenix.wawa.R.layout.charge_help_onetime_dialog_lay);
      sKeys.put("layout/charge_help_pay_success_dialog_lay_0", com.calrenix.wawa.R.layout.charge_help_pay_success_dialog_lay);
      sKeys.put("layout/charge_help_props_list_item_lay_0", com.calrenix.wawa.R.layout.charge_help_props_list_item_lay);
      sKeys.put("layout/charge_help_tips_dialog_lay_0", com.calrenix.wawa.R.layout.charge_help_tips_dialog_lay);
      sKeys.put("layout/charge_rank_page_fm_lay_0", com.calrenix.wawa.R.layout.charge_rank_page_fm_lay);
      sKeys.put("layout/charge_v3_fragment_main_lay_0", com.calrenix.wawa.R.layout.charge_v3_fragment_main_lay);
      sKeys.put("layout/charge_v3_list_fragment_lay_0", com.calrenix.wawa.R.layout.charge_v3_list_fragment_lay);
      sKeys.put("layout/coin2game_fragment_lay_0", com.calrenix.wawa.R.layout.coin2game_fragment_lay);
      sKeys.put("layout/coins2game_fragment_lay_0", com.calrenix.wawa.R.layout.coins2game_fragment_lay);
      sKeys.put("layout/coins2game_room_activity_lay_0", com.calrenix.wawa.R.layout.coins2game_room_activity_lay);
      sKeys.put("layout/coinsgame_fragment_lay_0", com.calrenix.wawa.R.layout.coinsgame_fragment_lay);
      sKeys.put("layout/coinsgame_room_activity_lay_0", com.calrenix.wawa.R.layout.coinsgame_room_activity_lay);
      sKeys.put("layout/customer_text_activity_lay_0", com.calrenix.wawa.R.layout.customer_text_activity_lay);
      sKeys.put("layout/dayly_mission_fm_for_dialog_lay_0", com.calrenix.wawa.R.layout.dayly_mission_fm_for_dialog_lay);
      sKeys.put("layout/dayly_mission_fm_lay_0", com.calrenix.wawa.R.layout.dayly_mission_fm_lay);
      sKeys.put("layout/df_rank_page_fm_lay_0", com.calrenix.wawa.R.layout.df_rank_page_fm_lay);
      sKeys.put("layout/double_prize_lose_dialog_lay_0", com.calrenix.wawa.R.layout.double_prize_lose_dialog_lay);
      sKeys.put("layout/double_prize_success_dialog_lay_0", com.calrenix.wawa.R.layout.double_prize_success_dialog_lay);
      sKeys.put("layout/empty_gameroom_activity_lay_0", com.calrenix.wawa.R.layout.empty_gameroom_activity_lay);
      sKeys.put("layout/empty_gameroom_fm_lay_0", com.calrenix.wawa.R.layout.empty_gameroom_fm_lay);
      // The ep_game keys appear in file-name order here. This map has no internal ids, so the 149
      // and 150 numbering has no effect on it.
      sKeys.put("layout/ep_game_activity_lay_0", com.calrenix.wawa.R.layout.ep_game_activity_lay);
      sKeys.put("layout/ep_game_fm_lay_0", com.calrenix.wawa.R.layout.ep_game_fm_lay);
      sKeys.put("layout/exchange_for_game_card_fm_lay_0", com.calrenix.wawa.R.layout.exchange_for_game_card_fm_lay);
      sKeys.put("layout/exchange_for_game_card_list_adapter_item_lay_0", com.calrenix.wawa.R.layout.exchange_for_game_card_list_adapter_item_lay);
      sKeys.put("layout/exchange_for_game_card_list_adapter_lan_item_lay_0", com.calrenix.wawa.R.layout.exchange_for_game_card_list_adapter_lan_item_lay);
      sKeys.put("layout/exchange_gamecard_child_item_adapter_lay_0", com.calrenix.wawa.R.layout.exchange_gamecard_child_item_adapter_lay);
      sKeys.put("layout/exchange_gamecard_child_lan_item_adapter_lay_0", com.calrenix.wawa.R.layout.exchange_gamecard_child_lan_item_adapter_lay);
      sKeys.put("layout/feedback_detail_lay_0", com.calrenix.wawa.R.layout.feedback_detail_lay);
      sKeys.put("layout/fragment_buyu_game_0", com.calrenix.wawa.R.layout.fragment_buyu_game);
      sKeys.put("layout/fragment_buyu_game_main_0", com.calrenix.wawa.R.layout.fragment_buyu_game_main);
      sKeys.put("layout/fragment_charge_lay_0", com.calrenix.wawa.R.layout.fragment_charge_lay);
      sKeys.put("layout/fragment_charge_v2_0", com.calrenix.wawa.R.layout.fragment_charge_v2);
      sKeys.put("layout/fragment_charge_v2_list_0", com.calrenix.wawa.R.layout.fragment_charge_v2_list);
      sKeys.put("layout/fragment_home_lay_0", com.calrenix.wawa.R.layout.fragment_home_lay);
      sKeys.put("layout/fragment_pc_auto_ic_panel_0", com.calrenix.wawa.R.layout.fragment_pc_auto_ic_panel);
      sKeys.put("layout/fragment_pc_game_full_screen_0", com.calrenix.wawa.R.layout.fragment_pc_game_full_screen);
      sKeys.put("layout/fragment_wawa_game_0", com.calrenix.wawa.R.layout.fragment_wawa_game);
      sKeys.put("layout/fragment_whj_game_0", com.calrenix.wawa.R.layout.fragment_whj_game);
      sKeys.put("layout/fruit_game_fm_lay_0", com.calrenix.wawa.R.layout.fruit_game_fm_lay);
      sKeys.put("layout/fruit_gameroom_activity_lay_0", com.calrenix.wawa.R.layout.fruit_gameroom_activity_lay);
      sKeys.put("layout/game_card_list_fm_lay_0", com.calrenix.wawa.R.layout.game_card_list_fm_lay);
      sKeys.put("layout/game_card_list_item_lay_0", com.calrenix.wawa.R.layout.game_card_list_item_lay);
      sKeys.put("layout/game_card_list_lan_item_lay_0", com.calrenix.wawa.R.layout.game_card_list_lan_item_lay);
      sKeys.put("layout/game_funchat_dialog_lay_0", com.calrenix.wawa.R.layout.game_funchat_dialog_lay);
      sKeys.put("layout/game_operation_fm_lay_0", com.calrenix.wawa.R.layout.game_operation_fm_lay);
      sKeys.put("layout/game_pay_lansdialog_0", com.calrenix.wawa.R.layout.game_pay_lansdialog);
      sKeys.put("layout/game_pay_port_dialog_v3_fm_lay_0", com.calrenix.wawa.R.layout.game_pay_port_dialog_v3_fm_lay);
      sKeys.put("layout/game_pay_portdialog_0", com.calrenix.wawa.R.layout.game_pay_portdialog);
      sKeys.put("layout/game_queue_tips_dialog_lay_0", com.calrenix.wawa.R.layout.game_queue_tips_dialog_lay);
      sKeys.put("layout/game_queue_tips_lan_dialog_lay_0", com.calrenix.wawa.R.layout.game_queue_tips_lan_dialog_lay);
      sKeys.put("layout/gamepay_lan_dialog_fm_lay_0", com.calrenix.wawa.R.layout.gamepay_lan_dialog_fm_lay);
      sKeys.put("layout/gem_game_activity_lay_0", com.calrenix.wawa.R.layout.gem_game_activity_lay);
      sKeys.put("layout/gem_game_fragment_lay_0", com.calrenix.wawa.R.layout.gem_game_fragment_lay);
      sKeys.put("layout/get_game_card_lan_dialog_lay_0", com.calrenix.wawa.R.layout.get_game_card_lan_dialog_lay);
      sKeys.put("layout/get_game_card_port_dialog_lay_0", com.calrenix.wawa.R.layout.get_game_card_port_dialog_lay);
      sKeys.put("layout/great_god_item_fm_lay_0", com.calrenix.wawa.R.layout.great_god_item_fm_lay);
      sKeys.put("layout/great_god_item_reward_record_fm_lay_0", com.calrenix.wawa.R.layout.great_god_item_reward_record_fm_lay);
      sKeys.put("layout/great_god_lucky_item_fm_lay_0", com.calrenix.wawa.R.layout.great_god_lucky_item_fm_lay);
      sKeys.put("layout/great_god_main_fm_lay_0", com.calrenix.wawa.R.layout.great_god_main_fm_lay);
      sKeys.put("layout/greate_god_item_child_fm_lay_0", com.calrenix.wawa.R.layout.greate_god_item_child_fm_lay);
      sKeys.put("layout/greate_god_lan_game_fm_lay_0", com.calrenix.wawa.R.layout.greate_god_lan_game_fm_lay);
      sKeys.put("layout/group_buy_join_confirm_dialog_lay_0", com.calrenix.wawa.R.layout.group_buy_join_confirm_dialog_lay);
      sKeys.put("layout/group_buy_pay_confirm_dialog_lay_0", com.calrenix.wawa.R.layout.group_buy_pay_confirm_dialog_lay);
      sKeys.put("layout/honory_newlist_activity_lay_0", com.calrenix.wawa.R.layout.honory_newlist_activity_lay);
      sKeys.put("layout/item_for_more_benefits_or_privileges_lay_0", com.calrenix.wawa.R.layout.item_for_more_benefits_or_privileges_lay);
      sKeys.put("layout/lan_game_reward_record_list_fm_lay_0", com.calrenix.wawa.R.layout.lan_game_reward_record_list_fm_lay);
      sKeys.put("layout/langame_voice_set_0", com.calrenix.wawa.R.layout.langame_voice_set);
      sKeys.put("layout/langemgame_controlsetfm_lay_0", com.calrenix.wawa.R.layout.langemgame_controlsetfm_lay);
      sKeys.put("layout/lans_audiovideogame_set_0", com.calrenix.wawa.R.layout.lans_audiovideogame_set);
      sKeys.put("layout/lansgame_fapao_lay_0", com.calrenix.wawa.R.layout.lansgame_fapao_lay);
      sKeys.put("layout/lansgame_video_set_0", com.calrenix.wawa.R.layout.lansgame_video_set);
      sKeys.put("layout/member_center_info_activity_lay_0", com.calrenix.wawa.R.layout.member_center_info_activity_lay);
      sKeys.put("layout/member_mission_fm_lay_0", com.calrenix.wawa.R.layout.member_mission_fm_lay);
      sKeys.put("layout/message_center_activity_lay_0", com.calrenix.wawa.R.layout.message_center_activity_lay);
      sKeys.put("layout/message_center_item_fm_lay_0", com.calrenix.wawa.R.layout.message_center_item_fm_lay);
      sKeys.put("layout/mission_center_activity_lay_0", com.calrenix.wawa.R.layout.mission_center_activity_lay);
      sKeys.put("layout/mission_lan_dialog_lay_0", com.calrenix.wawa.R.layout.mission_lan_dialog_lay);
      sKeys.put("layout/mission_port_dialog_lay_0", com.calrenix.wawa.R.layout.mission_port_dialog_lay);
      sKeys.put("layout/my_pkgame_fm_lay_0", com.calrenix.wawa.R.layout.my_pkgame_fm_lay);
      sKeys.put("layout/my_privileges_adapter_item_lay_0", com.calrenix.wawa.R.layout.my_privileges_adapter_item_lay);
      sKeys.put("layout/my_privileges_fm_lay_0", com.calrenix.wawa.R.layout.my_privileges_fm_lay);
      sKeys.put("layout/my_prop_record_child_adapter_item_lay_0", com.calrenix.wawa.R.layout.my_prop_record_child_adapter_item_lay);
      sKeys.put("layout/my_prop_record_child_item_fm_lay_0", com.calrenix.wawa.R.layout.my_prop_record_child_item_fm_lay);
      sKeys.put("layout/my_prop_record_main_fm_lay_0", com.calrenix.wawa.R.layout.my_prop_record_main_fm_lay);
      sKeys.put("layout/my_prop_record_unuse_adapter_item_lay_0", com.calrenix.wawa.R.layout.my_prop_record_unuse_adapter_item_lay);
      sKeys.put("layout/noble_activity_lay_0", com.calrenix.wawa.R.layout.noble_activity_lay);
      sKeys.put("layout/noble_child_fm_lay_0", com.calrenix.wawa.R.layout.noble_child_fm_lay);
      sKeys.put("layout/noble_child_props_fm_lay_0", com.calrenix.wawa.R.layout.noble_child_props_fm_lay);
      sKeys.put("layout/noble_dialog_activity_lay_0", com.calrenix.wawa.R.layout.noble_dialog_activity_lay);
      sKeys.put("layout/noble_game_lay_0", com.calrenix.wawa.R.layout.noble_game_lay);
      sKeys.put("layout/noble_infolist_fm_lay_0", com.calrenix.wawa.R.layout.noble_infolist_fm_lay);
      sKeys.put("layout/noble_intraduction_fm_lay_0", com.calrenix.wawa.R.layout.noble_intraduction_fm_lay);
      sKeys.put("layout/noble_intraduction_item_fm_lay_0", com.calrenix.wawa.R.layout.noble_intraduction_item_fm_lay);
      sKeys.put("layout/noble_lans_dialog_lay_0", com.calrenix.wawa.R.layout.noble_lans_dialog_lay);
      sKeys.put("layout/noble_new_center_activity_lay_0", com.calrenix.wawa.R.layout.noble_new_center_activity_lay);
      sKeys.put("layout/noble_privilege_list_adapter_item_lay_0", com.calrenix.wawa.R.layout.noble_privilege_list_adapter_item_lay);
      sKeys.put("layout/noble_privileges_intraduction_adapter_item_lay_0", com.calrenix.wawa.R.layout.noble_privileges_intraduction_adapter_item_lay);
      sKeys.put("layout/noble_props_adapter_item_lay_0", com.calrenix.wawa.R.layout.noble_props_adapter_item_lay);
      sKeys.put("layout/noble_props_intraduction_adapter_item_lay_0", com.calrenix.wawa.R.layout.noble_props_intraduction_adapter_item_lay);
      sKeys.put("layout/noble_propslist_fm_lay_0", com.calrenix.wawa.R.layout.noble_propslist_fm_lay);
      sKeys.put("layout/noble_titletop_itemfm_lay_0", com.calrenix.wawa.R.layout.noble_titletop_itemfm_lay);
      sKeys.put("layout/paydialog_item_0", com.calrenix.wawa.R.layout.paydialog_item);
      sKeys.put("layout/pcslot_reload_lay_0", com.calrenix.wawa.R.layout.pcslot_reload_lay);
      sKeys.put("layout/pk_game_main_lay_0", com.calrenix.wawa.R.layout.pk_game_main_lay);
      sKeys.put("layout/pk_game_rank_fm_lay_0", com.calrenix.wawa.R.layout.pk_game_rank_fm_lay);
      sKeys.put("layout/pk_web_lay_0", com.calrenix.wawa.R.layout.pk_web_lay);
      sKeys.put("layout/pkgame_competition_fm_lay_0", com.calrenix.wawa.R.layout.pkgame_competition_fm_lay);
      sKeys.put("layout/port_rule_tips_dialog_lay_0", com.calrenix.wawa.R.layout.port_rule_tips_dialog_lay);
      sKeys.put("layout/privilege_introduce_fm_lay_0", com.calrenix.wawa.R.layout.privilege_introduce_fm_lay);
      sKeys.put("layout/prop_card_tips_dialog_lan_lay_0", com.calrenix.wawa.R.layout.prop_card_tips_dialog_lan_lay);
      sKeys.put("layout/prop_card_tips_dialog_lay_0", com.calrenix.wawa.R.layout.prop_card_tips_dialog_lay);
      sKeys.put("layout/rank_for_lan_game_dialog_lay_0", com.calrenix.wawa.R.layout.rank_for_lan_game_dialog_lay);
      sKeys.put("layout/rank_main_dialog_activity_lay_0", com.calrenix.wawa.R.layout.rank_main_dialog_activity_lay);
      sKeys.put("layout/rank_main_item_page_fm_lay_0", com.calrenix.wawa.R.layout.rank_main_item_page_fm_lay);
      sKeys.put("layout/rank_page_fm_lay_0", com.calrenix.wawa.R.layout.rank_page_fm_lay);
      sKeys.put("layout/rank_page_v2_main_fm_lay_0", com.calrenix.wawa.R.layout.rank_page_v2_main_fm_lay);
      sKeys.put("layout/room_search_list_activity_lay_0", com.calrenix.wawa.R.layout.room_search_list_activity_lay);
      sKeys.put("layout/room_search_list_dialog_lay_0", com.calrenix.wawa.R.layout.room_search_list_dialog_lay);
      sKeys.put("layout/room_search_main_activity_lay_0", com.calrenix.wawa.R.layout.room_search_main_activity_lay);
      sKeys.put("layout/score_double_adapter_item_lay_0", com.calrenix.wawa.R.layout.score_double_adapter_item_lay);
      sKeys.put("layout/scores_rankpage_fm_lay_0", com.calrenix.wawa.R.layout.scores_rankpage_fm_lay);
      sKeys.put("layout/strong_props_fm_lay_0", com.calrenix.wawa.R.layout.strong_props_fm_lay);
      sKeys.put("layout/team_buy_main_activity_lay_0", com.calrenix.wawa.R.layout.team_buy_main_activity_lay);
      sKeys.put("layout/team_buy_plays_item_lay_0", com.calrenix.wawa.R.layout.team_buy_plays_item_lay);
      sKeys.put("layout/team_buy_result_activity_lay_0", com.calrenix.wawa.R.layout.team_buy_result_activity_lay);
      sKeys.put("layout/ttq_game_activity_lay_0", com.calrenix.wawa.R.layout.ttq_game_activity_lay);
      sKeys.put("layout/ttq_gameroom_fm_lay_0", com.calrenix.wawa.R.layout.ttq_gameroom_fm_lay);
      sKeys.put("layout/twojaw_fm_lay_0", com.calrenix.wawa.R.layout.twojaw_fm_lay);
      sKeys.put("layout/twojaw_gameroom_lay_0", com.calrenix.wawa.R.layout.twojaw_gameroom_lay);
      sKeys.put("layout/user_fragment_lay_0", com.calrenix.wawa.R.layout.user_fragment_lay);
      sKeys.put("layout/user_info_fm_lay_0", com.calrenix.wawa.R.layout.user_info_fm_lay);
      sKeys.put("layout/video_set_lay_0", com.calrenix.wawa.R.layout.video_set_lay);
      sKeys.put("layout/wawa_audioset_lay_0", com.calrenix.wawa.R.layout.wawa_audioset_lay);
      sKeys.put("layout/wawa_threejaw_fm_lay_0", com.calrenix.wawa.R.layout.wawa_threejaw_fm_lay);
      sKeys.put("layout/web_url_desc_lan_dialog_lay_0", com.calrenix.wawa.R.layout.web_url_desc_lan_dialog_lay);
      // Last of the 150 puts. A new layout needs a key here too, or getLayoutId returns 0 for its
      // tag even while getDataBinder can still bind it.
      sKeys.put("layout/webrtc_video_fm_lay_0", com.calrenix.wawa.R.layout.webrtc_video_fm_lay);
    }
  }
}
