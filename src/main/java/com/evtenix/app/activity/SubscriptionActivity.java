/*
 * Drives the premium subscription screen. It has three plan cards (1, 6 and 12 months), of which
 * one is highlighted as selected, an eight-page auto-advancing feature carousel with dot
 * indicators, and buttons to buy, restore, close and open the footer text. onCreate looks up every
 * view, highlights the month plan, starts a five-second Timer, and creates a BillingManager whose
 * connection is started with a CallbackAdapter. launchPurchase turns a Product's first offer token
 * into purchase parameters and starts the billing flow. When reconnectPending is set, it instead
 * rebuilds the billing client, reconnects and returns without purchasing. Click listeners are told
 * apart by integer codes.
 */
package com.evtenix.app.activity;

import app.adapters.IntroPagerAdapter;
import app.dispatch.RequestTask;
import app.fenrevo.listeners.DelayedHandlerTask;
import app.fenrevo.listeners.PageIndicatorListener;
import app.fenrevo.listeners.SubscriptionBillingListener;
import app.fenrevo.listeners.SubscriptionClickListener;
import app.media.AppHelper;
import app.profile.ProfileRepository;
import app.support.CallbackAdapter;
import app.ui.TextFormatter;
import app.ads.internal.SubscriptionUpdateBuilder;
import app.loader.ProductParamsBuilder;
import app.loader.TaggedHolder;

import com.evtenix.app.R;

import compat.ResourceCompat;

import collect.ListBuilder;
import collect.ListFactory;
import collect.ParamsList;

import premium.PremiumUtils;

import billing.BillingManager;
import billing.OfferDetails;
import app.billing.Product;
import app.products.ProductParams;

import result.ResultContract;

import app.billing.PurchaseParams;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import base.PagerHost;

public class SubscriptionActivity extends PagerHost {
  /**
   * All four constants are zero.
   */
  public static final int REQUEST_CODE = 0, UNSET_VALUE = 0, SUBSCRIPTION_DEFAULT_STATE = 0, defaultCode = 0;

  public LinearLayout monthPlanCard;
  public LinearLayout monthPlanDetail;
  public TextView monthTitle;
  public TextView monthPrice;
  public TextView monthNote;

  public LinearLayout sixMonthPlanCard;
  public LinearLayout sixMonthPlanDetail;
  public TextView sixMonthTitle;
  public TextView sixMonthPrice;
  public TextView sixMonthNote;

  public LinearLayout yearPlanCard;
  public LinearLayout yearPlanDetail;
  public TextView yearTitle;
  public TextView yearPrice;
  public TextView yearNote;
  public TextView yearBadge;

  /**
   * onCreate calls selectPeriod(1), so the month plan, not this 6, is the selection the user first
   * sees.
   */
  public int selectedPeriod = 6;

  public TextView termsText;

  public BillingManager billingClient;
  public boolean subscribed;
  /**
   * Computes the next carousel page and wraps after the eighth page. For example, page 3 goes to
   * 4, and page 7 goes back to 0.
   */
  public final Runnable nextSlideTask = new Runnable() {
    @Override
    public void run() {
      imagePager.v(selectedPage == 7 ? 0 : selectedPage + 1);
    }
  };
  public final ProfileRepository profileRepository = new ProfileRepository();
  /**
   * Both point to this activity once onCreate runs; thisActivity is the activity handed to
   * launchFlow, so launchPurchase must not run before onCreate.
   */
  public SubscriptionActivity thisActivity, hostActivity;

  public ImageView indicatorOne;
  public ImageView indicatorTwo;
  public ImageView indicatorThree;
  public ImageView indicatorFour;
  public ImageView indicatorFive;
  public ImageView indicatorSix;
  public ImageView indicatorSeven;
  public ImageView indicatorEight;

  public ViewPager imagePager;
  public Timer slideTimer;
  /**
   * Read by nextSlideTask; valid values are 0 to 7, one for each of the eight pages set up in
   * onCreate.
   */
  public int selectedPage = 0;

  public final RequestTask billingCallback = new RequestTask(this, 2);
  /**
   * The listener handed to every BillingManager built here, both in onCreate and on reconnect.
   */
  public final SubscriptionBillingListener purchaseListener = new SubscriptionBillingListener(this);
  public Product monthlyProduct;
  public Product sixMonthProduct;
  public Product annualProduct;
  /**
   * When true, the next launchPurchase call clears it and reconnects instead of purchasing, so the
   * user's action does not start a flow that time.
   */
  public boolean reconnectPending = false;
  public final SubscriptionBillingListener purchaseFlowListener = new SubscriptionBillingListener(this);

  /**
   * Takes the product's first offer token, wraps the product and token into one ProductParams, and
   * puts it in a one-element list. That list plus update options marked to skip validation become
   * the PurchaseParams given to billingClient.launchFlow.
   */
  public final void launchPurchase(Product productDetails) {
    if (reconnectPending) {
      reconnectPending = false;
      AppHelper helper = new AppHelper(24);
      SubscriptionBillingListener listener = purchaseListener;
      if (listener == null) {
        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      }
      // Rebuilt the same way as in onCreate; the two constructions have to stay in step.
      billingClient = new BillingManager(helper, this, listener);
      billingClient.startConnection(new CallbackAdapter(this, 13));
      return;
    }
    List<OfferDetails> offerDetails = productDetails.offerDetails;
    // A product without subscription offers returns silently, with no flow and no message.
    if (offerDetails == null) {
      return;
    }
    String offerToken = offerDetails.get(0).offerToken;

    ProductParamsBuilder techParams = new ProductParamsBuilder(12, false);
    techParams.productDetails = productDetails;

    if (productDetails.getOneTimeOffer() != null) {
      productDetails.getOneTimeOffer().getClass();
      String OfferToken = productDetails.getOneTimeOffer().token;
      if (OfferToken != null) {
        techParams.offerToken = OfferToken;
      }
    }

    // TextUtils.isEmpty is true for both null and "", so either case throws here before any
    // parameters are built.
    if (TextUtils.isEmpty(offerToken)) {
      throw new IllegalArgumentException("offerToken can not be empty");
    }
    // This assignment comes after the one-time offer check, so the first subscription offer's
    // token is the one that ends up in the parameters.
    techParams.offerToken = offerToken;
    Product productDetails1 = (Product) techParams.productDetails;
    if (productDetails1 == null) {
      throw new NullPointerException(
        "ProductDetails is required for constructing ProductDetailsParams.");
    } else if (productDetails1.offerDetails != null) {
      if (offerToken == null) {
        throw new NullPointerException(
          "offerToken is required for constructing ProductDetailsParams for subscriptions.");
      }
    }

    ProductParams productParam = new ProductParams(techParams);

    ListBuilder builder = ListFactory.builder;
    Object[] productList = {productParam};
    PremiumUtils.validateArgs(1, productList);
    // A single-element list because exactly one product is bought per flow.
    ParamsList productData = ListFactory.createList(1, productList);
    TaggedHolder billingParams = new TaggedHolder(7, false);
    SubscriptionUpdateBuilder purchaseOptions = new SubscriptionUpdateBuilder();
    purchaseOptions.skipValidation = true;
    billingParams.secondary = purchaseOptions;
    billingParams.primary = new ArrayList<>(productData);
    PurchaseParams purchaseParam = billingParams.buildParams();
    // billingClient must already exist, which onCreate or the reconnect branch above ensures.
    billingClient.launchFlow(thisActivity, purchaseParam);
  }

  /**
   * Resets all three cards to the unselected colours and hides the year badge, then darkens the
   * chosen card. For example, selectPeriod(12) darkens the year card and shows its badge. An id
   * other than 1, 6 or 12 is still stored but leaves every card unselected.
   */
  public final void selectPeriod(int id) {
    monthPlanCard.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.button));
    monthPlanDetail.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.buttonDark));
    monthTitle.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
    monthPrice.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
    monthNote.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));

    sixMonthPlanCard.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.button));
    sixMonthPlanDetail.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.buttonDark));
    sixMonthTitle.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
    sixMonthPrice.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
    sixMonthNote.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));

    yearPlanCard.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.button));
    yearPlanDetail.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.buttonDark));
    yearTitle.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
    yearPrice.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
    yearNote.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
    yearBadge.setVisibility(View.GONE);

    // Stored before the switch, so whatever id was passed becomes the selection even if no card
    // matches it.
    selectedPeriod = id;
    switch (id) {
      case 1:
        monthPlanCard.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.buttonDarker));
        monthPlanDetail.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.buttonDarker));
        monthTitle.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        monthPrice.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        monthNote.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        break;
      case 6:
        sixMonthPlanCard.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.buttonDarker));
        sixMonthPlanDetail.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.buttonDarker));
        sixMonthTitle.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        sixMonthPrice.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        sixMonthNote.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        break;
      case 12:
        yearPlanCard.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.buttonDarker));
        yearPlanDetail.setBackgroundColor(ResourceCompat.getColor(getApplicationContext(), R.color.buttonDarker));
        yearTitle.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        yearPrice.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        yearNote.setTextColor(ResourceCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        yearBadge.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subscription);
    thisActivity = hostActivity = this;
    registerResult(new ResultContract(1), new SubscriptionBillingListener(this));
    Button buyButton = findViewById(R.id.buySubscriptionButton);
    buyButton.setOnClickListener(new SubscriptionClickListener(this, 1));
    monthPlanCard = findViewById(R.id.monthPlanCard);
    monthPlanDetail = findViewById(R.id.monthPlanDetail);
    monthPlanDetail.setOnClickListener(new SubscriptionClickListener(this, 2));
    monthTitle = findViewById(R.id.monthTitle);
    monthPrice = findViewById(R.id.monthPricing);
    monthNote = findViewById(R.id.monthSavings);

    sixMonthPlanCard = findViewById(R.id.sixMonthPlanCard);
    sixMonthPlanDetail = findViewById(R.id.sixMonthPlanDetail);
    sixMonthPlanDetail.setOnClickListener(new SubscriptionClickListener(this, 3));
    sixMonthTitle = findViewById(R.id.sixMonthTitle);
    sixMonthPrice = findViewById(R.id.sixMonthPricing);
    sixMonthNote = findViewById(R.id.sixMonthSavings);

    yearPlanCard = findViewById(R.id.yearPlanCard);
    yearPlanDetail = findViewById(R.id.yearPlanDetail);
    yearPlanDetail.setOnClickListener(new SubscriptionClickListener(this, 4));
    yearTitle = findViewById(R.id.yearTitle);
    yearPrice = findViewById(R.id.yearPricing);
    yearNote = findViewById(R.id.yearSavings);
    yearBadge = findViewById(R.id.yearBadge);

    Button restoreButton = findViewById(R.id.restorePurchaseButton);
    restoreButton.setOnClickListener(new SubscriptionClickListener(this, 5));
    Button closeButton = findViewById(R.id.buttonClose);
    closeButton.setOnClickListener(new SubscriptionClickListener(this, 6));

    termsText = findViewById(R.id.subTextFooter);
    termsText.setText(TextFormatter.format("Premium subscription automatically renews unless canceled from Google Play Account Settings at least 24h before current period ends. Payment is charged to your Google Play Account.\n\n<Terms of Service>and<Privacy Policy>"));
    termsText.setOnClickListener(new SubscriptionClickListener(this, 0));

    // This must follow the lookup of all three cards' views, because selectPeriod touches every one
    // of them.
    selectPeriod(1);

    indicatorOne = findViewById(R.id.dot0);
    indicatorTwo = findViewById(R.id.dot1);
    indicatorThree = findViewById(R.id.dot2);
    indicatorFour = findViewById(R.id.dot3);
    indicatorFive = findViewById(R.id.dot4);
    indicatorSix = findViewById(R.id.dot5);
    indicatorSeven = findViewById(R.id.dot6);
    indicatorEight = findViewById(R.id.dot7);

    imagePager = findViewById(R.id.subscriptionPager);
    IntroPagerAdapter pagerAdapter = new IntroPagerAdapter();

    // These three arrays are read in parallel by page index, so each must keep eight entries in
    // the same order as the dots and the wrap at 7 in nextSlideTask.
    int[] imageResources = {
      R.drawable.unlock_1,
      R.drawable.unlock_2,
      R.drawable.unlock_3,
      R.drawable.unlock_4,
      R.drawable.unlock_5,
      R.drawable.unlock_6,
      R.drawable.unlock_7,
      R.drawable.unlock_8
    };
    pagerAdapter.imageResources = imageResources;
    String[] titles = {
      "Unlimited chat",
      "Get featured for free",
      "See popular people",
      "Chat with online people",
      "See who likes you",
      "See profile visitors",
      "Post unlimited hmu",
      "Post Stories"
    };
    pagerAdapter.titles = titles;
    String[] description = {
      "Chat with anyone anytime",
      "Get featured for free, you will be seen on top for 1 day",
      "See the most liked people around the world",
      "Chat with online and active people anytime",
      "See who liked your profile",
      "See profile visitors and other profile interactions",
      "Post unlimited hmu anytime",
      "Post Stories for everyone to see"
    };
    pagerAdapter.descriptions = description;
    pagerAdapter.context = this;
    imagePager.setAdapter(pagerAdapter);
    imagePager.b(new PageIndicatorListener(this, 2));

    // The task first runs after 5000 ms and then every 5000 ms on the Timer's own thread, until
    // onDestroy cancels it.
    slideTimer = new Timer();
    TimerTask autoSlideTask = new DelayedHandlerTask(this, 0);
    slideTimer.schedule(autoSlideTask, 5000, 5000);

    AppHelper helper = new AppHelper(24);
    SubscriptionBillingListener listener = purchaseListener;
    if (listener == null) {
      throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
    }
    billingClient = new BillingManager(helper, this, listener);
    // The connection result is handled by the CallbackAdapter; nothing here waits for it, so the
    // billing client may not be ready yet when the screen first appears.
    billingClient.startConnection(new CallbackAdapter(this, 13));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (slideTimer != null) {
      slideTimer.cancel();
      // purge drops the cancelled tasks from the timer's queue after cancel has stopped further
      // runs.
      slideTimer.purge();
    }
  }
}
