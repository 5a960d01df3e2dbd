/*
 * Binds payment_option_layout, a FrameLayout root over a large tree of payment views, to one typed
 * object with fifty-six view fields. Both inflate overloads lead into bind(). bind() looks up
 * every id in field order under the root. It either builds the binding from all of them or throws
 * a NullPointerException naming the first id it could not find. The fields fall into groups by id
 * prefix (card, upi, netbanking, wallet and others). No code here sets visibility, text or
 * listeners on any of them.
 */
package in.rensanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import in.rensanix.R;

/** View binding of payment_option_layout.xml. */
public final class PaymentOptionLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot. bind casts the inflated root to FrameLayout, so the
   * layout must keep a FrameLayout at its top. paymentRoot and loadingOverlay are separate views
   * found by id beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with id payment_root. It is a descendant of rootView, not rootView itself, since
   * findChildViewById never matches the view it searches from.
   */
  @NonNull
  public final LinearLayout paymentRoot;

  /**
   * priceLabel, detail and otherPaymentNote are checked right after payment_root. A layout lacking
   * any of them fails before any card lookup runs.
   */
  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView otherPaymentNote;

  /**
   * The fields from cardPaymentLayout through proceedToPaymentButton map to the card_ ids plus
   * payment_input_field_group, name_on_card, validity_text_field, cvv_textfield and
   * proceed_to_payment_button. Each is looked up on its own, so bind does not check that they sit
   * inside card_payment_layout.
   */
  @NonNull
  public final LinearLayout cardPaymentLayout;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final ImageView cardAddDetailsPlusIcon;

  @NonNull
  public final TextView cardAddDetailsTextView;

  @NonNull
  public final ImageView cardCollapseChevronImageview;

  @NonNull
  public final LinearLayout paymentInputFieldGroup;

  /**
   * cardNumberLayout is a Material TextInputLayout and cardDetailsTextField a TextInputEditText,
   * while nameOnCard, validityTextField and cvvTextfield are plain EditText. A layout that swaps
   * these widget classes fails the cast in bind.
   */
  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputEditText cardDetailsTextField;

  @NonNull
  public final EditText nameOnCard;

  @NonNull
  public final EditText validityTextField;

  @NonNull
  public final EditText cvvTextfield;

  /**
   * A MaterialButton, while walletDetailsCta and walletPayButton are typed as Button. A
   * MaterialButton satisfies those two casts because it extends Button, but a plain Button here
   * fails.
   */
  @NonNull
  public final MaterialButton proceedToPaymentButton;

  /**
   * cardDisabledLayout and the notice text after it are required like every other field. bind
   * checks only that a view is present, never whether it is visible.
   */
  @NonNull
  public final LinearLayout cardDisabledLayout;

  @NonNull
  public final TextView rbiSubscriptionRemovalNotice;

  @NonNull
  public final LinearLayout nonSubscriptionPaymentGroup;

  /**
   * The fields from upiDetails through purchaseUpiVpaIdButton hold the upi_ ids and the
   * vpa-related ids. bind checks them in this order, so when several are missing the error names
   * the earliest.
   */
  @NonNull
  public final LinearLayout upiDetails;

  @NonNull
  public final ImageView upiChevronImageview;

  @NonNull
  public final LinearLayout enterYourVpaGroup;

  @NonNull
  public final ImageView plusIconVpa;

  @NonNull
  public final TextView addVpaDetailsTextView;

  @NonNull
  public final LinearLayout upiOptionsLayout;

  @NonNull
  public final LinearLayout upiVpaInputLayout;

  /**
   * upiIdLayout and upiDetailsTextField are a TextInputLayout and a TextInputEditText looked up
   * independently. They follow the same pairing as the card number and wallet number fields.
   */
  @NonNull
  public final TextInputLayout upiIdLayout;

  @NonNull
  public final TextInputEditText upiDetailsTextField;

  @NonNull
  public final MaterialButton purchaseUpiVpaIdButton;

  /**
   * The four netbanking views, netbanking_options through see_all_netbanking_textview. The id
   * netbanking_options is separate from the fragment_netbanking_options layout that
   * FragmentNetbankingOptionsBinding inflates.
   */
  @NonNull
  public final LinearLayout netbankingOptions;

  @NonNull
  public final ImageView netbankingExpandImageview;

  @NonNull
  public final LinearLayout netbankingIconLayout;

  @NonNull
  public final TextView seeAllNetbankingTextview;

  /**
   * The wallet fields run from walletPaymentLayout through walletPayButton, fourteen views in all.
   * bind checks them consecutively in this order.
   */
  @NonNull
  public final LinearLayout walletPaymentLayout;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final ImageView expandWalletSection;

  @NonNull
  public final LinearLayout walletTitleGroup;

  @NonNull
  public final ImageView walletImage;

  @NonNull
  public final TextView selectedPaymentMethod;

  @NonNull
  public final LinearLayout walletIconLayout;

  @NonNull
  public final LinearLayout walletInputLayout;

  @NonNull
  public final TextInputLayout walletNumberLayout;

  @NonNull
  public final TextInputEditText walletDetailsTextField;

  @NonNull
  public final Button walletDetailsCta;

  @NonNull
  public final LinearLayout walletNumberConfirmationLayout;

  @NonNull
  public final TextView confirmedWalletNumber;

  @NonNull
  public final Button walletPayButton;

  /**
   * The last text view before the six views declared after it. Those six are all checked between
   * alternate_payments_text_view and payment_webview.
   */
  @NonNull
  public final TextView alternatePaymentsTextView;

  @NonNull
  public final LinearLayout zerodhaFundsLayout;

  @NonNull
  public final TextView linkZerodhaTextView;

  @NonNull
  public final ImageView zerodhaFundsPlusIcon;

  @NonNull
  public final ImageView zerodhaFundsRetryIcon;

  @NonNull
  public final TextView zerodhaRetryTextView;

  @NonNull
  public final TextView zerodhaAccountBalanceTextView;

  /**
   * A WebView bound like any other view. bind only finds it and applies no WebView settings, and
   * nothing here loads content into it.
   */
  @NonNull
  public final WebView paymentWebview;

  /**
   * A FrameLayout found by id under the root FrameLayout. It is the final lookup, reached only if
   * all fifty-five earlier ids were found.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  private PaymentOptionLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout paymentRoot, @NonNull TextView priceLabel, @NonNull TextView detail, @NonNull TextView otherPaymentNote, @NonNull LinearLayout cardPaymentLayout, @NonNull TextView cardType, @NonNull ImageView cardAddDetailsPlusIcon, @NonNull TextView cardAddDetailsTextView, @NonNull ImageView cardCollapseChevronImageview, @NonNull LinearLayout paymentInputFieldGroup, @NonNull TextInputLayout cardNumberLayout, @NonNull TextInputEditText cardDetailsTextField, @NonNull EditText nameOnCard, @NonNull EditText validityTextField, @NonNull EditText cvvTextfield, @NonNull MaterialButton proceedToPaymentButton, @NonNull LinearLayout cardDisabledLayout, @NonNull TextView rbiSubscriptionRemovalNotice, @NonNull LinearLayout nonSubscriptionPaymentGroup, @NonNull LinearLayout upiDetails, @NonNull ImageView upiChevronImageview, @NonNull LinearLayout enterYourVpaGroup, @NonNull ImageView plusIconVpa, @NonNull TextView addVpaDetailsTextView, @NonNull LinearLayout upiOptionsLayout, @NonNull LinearLayout upiVpaInputLayout, @NonNull TextInputLayout upiIdLayout, @NonNull TextInputEditText upiDetailsTextField, @NonNull MaterialButton purchaseUpiVpaIdButton, @NonNull LinearLayout netbankingOptions, @NonNull ImageView netbankingExpandImageview, @NonNull LinearLayout netbankingIconLayout, @NonNull TextView seeAllNetbankingTextview, @NonNull LinearLayout walletPaymentLayout, @NonNull TextView walletTitle, @NonNull ImageView expandWalletSection, @NonNull LinearLayout walletTitleGroup, @NonNull ImageView walletImage, @NonNull TextView selectedPaymentMethod, @NonNull LinearLayout walletIconLayout, @NonNull LinearLayout walletInputLayout, @NonNull TextInputLayout walletNumberLayout, @NonNull TextInputEditText walletDetailsTextField, @NonNull Button walletDetailsCta, @NonNull LinearLayout walletNumberConfirmationLayout, @NonNull TextView confirmedWalletNumber, @NonNull Button walletPayButton, @NonNull TextView alternatePaymentsTextView, @NonNull LinearLayout zerodhaFundsLayout, @NonNull TextView linkZerodhaTextView, @NonNull ImageView zerodhaFundsPlusIcon, @NonNull ImageView zerodhaFundsRetryIcon, @NonNull TextView zerodhaRetryTextView, @NonNull TextView zerodhaAccountBalanceTextView, @NonNull WebView paymentWebview, @NonNull FrameLayout loadingOverlay) {
    this.rootView = rootView;
    this.paymentRoot = paymentRoot;
    this.priceLabel = priceLabel;
    this.detail = detail;
    this.otherPaymentNote = otherPaymentNote;
    this.cardPaymentLayout = cardPaymentLayout;
    this.cardType = cardType;
    this.cardAddDetailsPlusIcon = cardAddDetailsPlusIcon;
    this.cardAddDetailsTextView = cardAddDetailsTextView;
    this.cardCollapseChevronImageview = cardCollapseChevronImageview;
    this.paymentInputFieldGroup = paymentInputFieldGroup;
    this.cardNumberLayout = cardNumberLayout;
    this.cardDetailsTextField = cardDetailsTextField;
    this.nameOnCard = nameOnCard;
    this.validityTextField = validityTextField;
    this.cvvTextfield = cvvTextfield;
    this.proceedToPaymentButton = proceedToPaymentButton;
    this.cardDisabledLayout = cardDisabledLayout;
    this.rbiSubscriptionRemovalNotice = rbiSubscriptionRemovalNotice;
    this.nonSubscriptionPaymentGroup = nonSubscriptionPaymentGroup;
    this.upiDetails = upiDetails;
    this.upiChevronImageview = upiChevronImageview;
    this.enterYourVpaGroup = enterYourVpaGroup;
    this.plusIconVpa = plusIconVpa;
    this.addVpaDetailsTextView = addVpaDetailsTextView;
    this.upiOptionsLayout = upiOptionsLayout;
    this.upiVpaInputLayout = upiVpaInputLayout;
    this.upiIdLayout = upiIdLayout;
    this.upiDetailsTextField = upiDetailsTextField;
    this.purchaseUpiVpaIdButton = purchaseUpiVpaIdButton;
    this.netbankingOptions = netbankingOptions;
    this.netbankingExpandImageview = netbankingExpandImageview;
    this.netbankingIconLayout = netbankingIconLayout;
    this.seeAllNetbankingTextview = seeAllNetbankingTextview;
    this.walletPaymentLayout = walletPaymentLayout;
    this.walletTitle = walletTitle;
    this.expandWalletSection = expandWalletSection;
    this.walletTitleGroup = walletTitleGroup;
    this.walletImage = walletImage;
    this.selectedPaymentMethod = selectedPaymentMethod;
    this.walletIconLayout = walletIconLayout;
    this.walletInputLayout = walletInputLayout;
    this.walletNumberLayout = walletNumberLayout;
    this.walletDetailsTextField = walletDetailsTextField;
    this.walletDetailsCta = walletDetailsCta;
    this.walletNumberConfirmationLayout = walletNumberConfirmationLayout;
    this.confirmedWalletNumber = confirmedWalletNumber;
    this.walletPayButton = walletPayButton;
    this.alternatePaymentsTextView = alternatePaymentsTextView;
    this.zerodhaFundsLayout = zerodhaFundsLayout;
    this.linkZerodhaTextView = linkZerodhaTextView;
    this.zerodhaFundsPlusIcon = zerodhaFundsPlusIcon;
    this.zerodhaFundsRetryIcon = zerodhaFundsRetryIcon;
    this.zerodhaRetryTextView = zerodhaRetryTextView;
    this.zerodhaAccountBalanceTextView = zerodhaAccountBalanceTextView;
    this.paymentWebview = paymentWebview;
    this.loadingOverlay = loadingOverlay;
  }

  /**
   * Returns the FrameLayout itself, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are generated for the root, so the root's layout attributes
   * have no effect until it is added to a parent that gives it params.
   */
  @NonNull
  public static PaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the FrameLayout root, which bind can
    // cast, rather than the parent. The parent still supplies layout params. addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, getResourceName reports the failing one. For
    // example, if wallet_title is absent, id was last set to R.id.wallet_title and the message
    // names it.
    int id;
    // A labeled block. Every failed null check breaks out to the throw below, and only the return
    // at the end leaves without an error. The fifty-six checks run strictly in field order.
    missingId: {
      id = R.id.payment_root;
      // findChildViewById searches the descendants of rootView, and its generic result is inferred
      // from the declared type. A view of another class under an id therefore throws
      // ClassCastException at its lookup instead of reaching the missing-id error.
      LinearLayout paymentRoot = ViewBindings.findChildViewById(rootView, id);
      if (paymentRoot == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.other_payment_note;
      TextView otherPaymentNote = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentNote == null) {
        break missingId;
      }

      // Card lookups start here. If any card id is absent, none of the upi, netbanking or wallet
      // lookups run.
      id = R.id.card_payment_layout;
      LinearLayout cardPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentLayout == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.card_add_details_plus_icon;
      ImageView cardAddDetailsPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardAddDetailsPlusIcon == null) {
        break missingId;
      }

      id = R.id.card_add_details_text_view;
      TextView cardAddDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardAddDetailsTextView == null) {
        break missingId;
      }

      id = R.id.card_collapse_chevron_imageview;
      ImageView cardCollapseChevronImageview = ViewBindings.findChildViewById(rootView, id);
      if (cardCollapseChevronImageview == null) {
        break missingId;
      }

      id = R.id.payment_input_field_group;
      LinearLayout paymentInputFieldGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentInputFieldGroup == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.card_details_text_field;
      TextInputEditText cardDetailsTextField = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsTextField == null) {
        break missingId;
      }

      // nameOnCard, validityTextField and cvvTextfield only need to be EditText or a subclass, so
      // a TextInputEditText under these ids also passes.
      id = R.id.name_on_card;
      EditText nameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCard == null) {
        break missingId;
      }

      id = R.id.validity_text_field;
      EditText validityTextField = ViewBindings.findChildViewById(rootView, id);
      if (validityTextField == null) {
        break missingId;
      }

      id = R.id.cvv_textfield;
      EditText cvvTextfield = ViewBindings.findChildViewById(rootView, id);
      if (cvvTextfield == null) {
        break missingId;
      }

      // proceed_to_payment_button must be a MaterialButton, or a subclass, for this assignment to
      // succeed.
      id = R.id.proceed_to_payment_button;
      MaterialButton proceedToPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPaymentButton == null) {
        break missingId;
      }

      id = R.id.card_disabled_layout;
      LinearLayout cardDisabledLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDisabledLayout == null) {
        break missingId;
      }

      id = R.id.rbi_subscription_removal_notice;
      TextView rbiSubscriptionRemovalNotice = ViewBindings.findChildViewById(rootView, id);
      if (rbiSubscriptionRemovalNotice == null) {
        break missingId;
      }

      id = R.id.non_subscription_payment_group;
      LinearLayout nonSubscriptionPaymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (nonSubscriptionPaymentGroup == null) {
        break missingId;
      }

      // The lookups for the upi_ and vpa-related ids run from here through
      // purchase_upi_vpa_id_button.
      id = R.id.upi_details;
      LinearLayout upiDetails = ViewBindings.findChildViewById(rootView, id);
      if (upiDetails == null) {
        break missingId;
      }

      id = R.id.upi_chevron_imageview;
      ImageView upiChevronImageview = ViewBindings.findChildViewById(rootView, id);
      if (upiChevronImageview == null) {
        break missingId;
      }

      id = R.id.enter_your_vpa_group;
      LinearLayout enterYourVpaGroup = ViewBindings.findChildViewById(rootView, id);
      if (enterYourVpaGroup == null) {
        break missingId;
      }

      id = R.id.plus_icon_vpa;
      ImageView plusIconVpa = ViewBindings.findChildViewById(rootView, id);
      if (plusIconVpa == null) {
        break missingId;
      }

      id = R.id.add_vpa_details_text_view;
      TextView addVpaDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (addVpaDetailsTextView == null) {
        break missingId;
      }

      id = R.id.upi_options_layout;
      LinearLayout upiOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiOptionsLayout == null) {
        break missingId;
      }

      id = R.id.upi_vpa_input_layout;
      LinearLayout upiVpaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiVpaInputLayout == null) {
        break missingId;
      }

      id = R.id.upi_id_layout;
      TextInputLayout upiIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiIdLayout == null) {
        break missingId;
      }

      id = R.id.upi_details_text_field;
      TextInputEditText upiDetailsTextField = ViewBindings.findChildViewById(rootView, id);
      if (upiDetailsTextField == null) {
        break missingId;
      }

      id = R.id.purchase_upi_vpa_id_button;
      MaterialButton purchaseUpiVpaIdButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseUpiVpaIdButton == null) {
        break missingId;
      }

      // Four netbanking lookups follow, netbanking_options through see_all_netbanking_textview.
      id = R.id.netbanking_options;
      LinearLayout netbankingOptions = ViewBindings.findChildViewById(rootView, id);
      if (netbankingOptions == null) {
        break missingId;
      }

      id = R.id.netbanking_expand_imageview;
      ImageView netbankingExpandImageview = ViewBindings.findChildViewById(rootView, id);
      if (netbankingExpandImageview == null) {
        break missingId;
      }

      id = R.id.netbanking_icon_layout;
      LinearLayout netbankingIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (netbankingIconLayout == null) {
        break missingId;
      }

      id = R.id.see_all_netbanking_textview;
      TextView seeAllNetbankingTextview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllNetbankingTextview == null) {
        break missingId;
      }

      // The fourteen wallet lookups run from here through wallet_pay_button.
      id = R.id.wallet_payment_layout;
      LinearLayout walletPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentLayout == null) {
        break missingId;
      }

      id = R.id.wallet_title;
      TextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      id = R.id.expand_wallet_section;
      ImageView expandWalletSection = ViewBindings.findChildViewById(rootView, id);
      if (expandWalletSection == null) {
        break missingId;
      }

      id = R.id.wallet_title_group;
      LinearLayout walletTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleGroup == null) {
        break missingId;
      }

      id = R.id.wallet_image;
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      id = R.id.selected_payment_method;
      TextView selectedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentMethod == null) {
        break missingId;
      }

      id = R.id.wallet_icon_layout;
      LinearLayout walletIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletIconLayout == null) {
        break missingId;
      }

      id = R.id.wallet_input_layout;
      LinearLayout walletInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletInputLayout == null) {
        break missingId;
      }

      id = R.id.wallet_number_layout;
      TextInputLayout walletNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletNumberLayout == null) {
        break missingId;
      }

      id = R.id.wallet_details_text_field;
      TextInputEditText walletDetailsTextField = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailsTextField == null) {
        break missingId;
      }

      id = R.id.wallet_details_cta;
      // Typed as Button, so any Button subclass under wallet_details_cta, MaterialButton included,
      // passes this cast.
      Button walletDetailsCta = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailsCta == null) {
        break missingId;
      }

      id = R.id.wallet_number_confirmation_layout;
      LinearLayout walletNumberConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletNumberConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.confirmed_wallet_number;
      TextView confirmedWalletNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmedWalletNumber == null) {
        break missingId;
      }

      id = R.id.wallet_pay_button;
      Button walletPayButton = ViewBindings.findChildViewById(rootView, id);
      if (walletPayButton == null) {
        break missingId;
      }

      id = R.id.alternate_payments_text_view;
      TextView alternatePaymentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (alternatePaymentsTextView == null) {
        break missingId;
      }

      // The six lookups starting here all run after the wallet group and before the web view.
      id = R.id.zerodha_funds_layout;
      LinearLayout zerodhaFundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (zerodhaFundsLayout == null) {
        break missingId;
      }

      id = R.id.link_zerodha_text_view;
      TextView linkZerodhaTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkZerodhaTextView == null) {
        break missingId;
      }

      id = R.id.zerodha_funds_plus_icon;
      ImageView zerodhaFundsPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (zerodhaFundsPlusIcon == null) {
        break missingId;
      }

      id = R.id.zerodha_funds_retry_icon;
      ImageView zerodhaFundsRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (zerodhaFundsRetryIcon == null) {
        break missingId;
      }

      id = R.id.zerodha_retry_text_view;
      TextView zerodhaRetryTextView = ViewBindings.findChildViewById(rootView, id);
      if (zerodhaRetryTextView == null) {
        break missingId;
      }

      id = R.id.zerodha_account_balance_text_view;
      TextView zerodhaAccountBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (zerodhaAccountBalanceTextView == null) {
        break missingId;
      }

      // A layout without the web view fails here, after every earlier field has already been
      // found.
      id = R.id.payment_webview;
      WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // Reached only when all fifty-six lookups succeeded. The cast of rootView to FrameLayout is
      // the last step that can still fail, throwing ClassCastException if the layout root changed
      // type.
      return new PaymentOptionLayoutBinding((FrameLayout) rootView, paymentRoot, priceLabel, detail, otherPaymentNote, cardPaymentLayout, cardType, cardAddDetailsPlusIcon, cardAddDetailsTextView, cardCollapseChevronImageview, paymentInputFieldGroup, cardNumberLayout, cardDetailsTextField, nameOnCard, validityTextField, cvvTextfield, proceedToPaymentButton, cardDisabledLayout, rbiSubscriptionRemovalNotice, nonSubscriptionPaymentGroup, upiDetails, upiChevronImageview, enterYourVpaGroup, plusIconVpa, addVpaDetailsTextView, upiOptionsLayout, upiVpaInputLayout, upiIdLayout, upiDetailsTextField, purchaseUpiVpaIdButton, netbankingOptions, netbankingExpandImageview, netbankingIconLayout, seeAllNetbankingTextview, walletPaymentLayout, walletTitle, expandWalletSection, walletTitleGroup, walletImage, selectedPaymentMethod, walletIconLayout, walletInputLayout, walletNumberLayout, walletDetailsTextField, walletDetailsCta, walletNumberConfirmationLayout, confirmedWalletNumber, walletPayButton, alternatePaymentsTextView, zerodhaFundsLayout, linkZerodhaTextView, zerodhaFundsPlusIcon, zerodhaFundsRetryIcon, zerodhaRetryTextView, zerodhaAccountBalanceTextView, paymentWebview, loadingOverlay);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:id/name, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
