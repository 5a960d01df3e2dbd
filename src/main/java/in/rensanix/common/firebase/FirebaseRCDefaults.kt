/*
 * Builds, once per instance, a read-only map of fallback values keyed by remote-config parameter
 * name, holding Booleans, Longs and Strings. Most of the String values are JSON documents written
 * as raw string literals. The injected resource helper is used only while the map is being
 * initialised: its resources supply the text stored under homepage_commentary, so that raw
 * resource must open and read without error or construction throws. Nothing here fetches, parses
 * or validates the values. Every JSON value is kept as plain text, so a syntax error in a literal
 * is not caught by this class.
 */
package `in`.rensanix.common.firebase

import android.text.format.DateUtils
import `in`.rensanix.common.R
import `in`.rensanix.design.ResourceHelper
import javax.inject.Inject

/**
 * The resourceHelper parameter is not declared val, so it is not stored and is visible only while
 * the defaults initialiser runs, where with(resourceHelper) makes getResources() resolve against
 * it. If getResources() returns null, the safe call yields null and !! throws
 * NullPointerException, so construction fails rather than producing a map without
 * homepage_commentary. The raw resource is read whole into a String and its reader is closed by
 * use. This read happens again for every instance the injector creates, because defaults is an
 * eagerly initialised property.
 */
class FirebaseRCDefaults @Inject constructor(
    resourceHelper: ResourceHelper
) {
    /**
     * Nested object with an empty body. As a nested rather than inner object it is referenced as
     * FirebaseRCDefaults.Constants and needs no instance of the outer class.
     */
    object Constants

    // default values for Firebase Remote config
    val defaults: Map<String, Any> = with(resourceHelper) {
        // mapOf keeps insertion order and returns a read-only map holding Boolean, Long and String
        // values. homepage_order becomes one String of 8 ids joined by 7 commas. trimIndent strips
        // nothing from literals whose first line is the opening brace, because that line's zero
        // indent is the minimum. The two ad literals open with a blank line, which trimIndent
        // drops before removing their shared 16-space indent. Raw literals keep backslashes, so \n
        // and \" reach the JSON as escapes. bts_tweet_msgs is an ordinary string whose \n become
        // real newlines and whose %s placeholders stay unfilled. SECOND_IN_MILLIS * 5 gives 5000L.
        mapOf(
            "in_app_rating_status" to false,
            "splash_animation" to "",
            "use_splash_animation" to false,
            "homepage_order" to listOf(
                "learn_widget",
                "blogs",
                "doubts",
                "explore",
                "engagement",
                "twitter",
                "learn",
                "newsletter"
            ).joinToString(","),
            // Default config for homepage explore section
            "homepage_explore" to """{
  "title": "Introducing Stock Deals! ${"\uD83D\uDCC8"}",
  "subtitle": "Now analyse insider trades and bulk deals trends on your favourite stocks",
  "btnText": "Explore Stock Deals",
  "url": "ttape://https://www.quotely.example/stockdeals",
  "imgUrl": ""
}""".trimIndent(),
            "youtube_subs_count" to "23.5K Subscribers",
            "pricing_remote_config" to """{
   "headerText":"",
   "subHeaderText":"Gain personalised and actionable insights with enhanced features to maximise your investments!"
}""".trimIndent(),
            "pricing_feature_remote_config" to """{
  "data": [
    {
      "id": "1",
      "sectionTitle": "Track",
      "sectionSubTitle": "Your investments at your fingertips!",
      "sectionIcon": "https://assets.quotely.example/images/landing-page/invest-mobile.svg",
      "sectionFeatures": [
        {
          "featureTitle": "Smart Portfolio Analysis",
          "featureUsage": [
            {
              "name": "Multi-asset Portfolio",
              "free": "tick-icon",
              "pro": "tick-icon"
            },
            {
              "name": "Comparing Holdings & Metrics to the Market",
              "free": "tick-icon",
              "pro": "tick-icon"
            },
            {
              "name": "Diversification Score and Redflagged Assets",
              "free": "",
              "pro": "Unlimited"
            },
            {
              "name": "Forecast and Performance Tiers",
              "free": "",
              "pro": "tick-icon"
            }
          ]
        }
      ]
    },
    {
      "id": "2",
      "sectionTitle": "Analyse & Invest",
      "sectionSubTitle": "From investment selection to analysis",
      "sectionIcon": "https://assets.quotely.example/images/landing-page/analyse-mobile.svg",
      "sectionFeatures": [
        {
          "featureTitle": "Screening",
          "featureUsage": [
            {
              "name": "Customisable Screens",
              "free": "tick-icon",
              "pro": "tick-icon"
            },
            {
              "name": "Custom Filters and Universes",
              "free": "",
              "pro": "tick-icon"
            },
            {
              "name": "Advanced Screens",
              "free": "",
              "pro": "tick-icon"
            }
          ]
        },
        {
          "featureTitle": "Forecasts",
          "featureUsage": [
            {
              "name": "Analysts' Ratings",
              "free": "tick-icon",
              "pro": "tick-icon"
            },
            {
              "name": "Price Forecast",
              "free": "",
              "pro": "tick-icon"
            },
            {
              "name": "Revenue & EPS Forecast",
              "free": "",
              "pro": "tick-icon"
            }
          ]
        },
        {
          "featureTitle": "Asset Insights",
          "featureUsage": [
            {
              "name": "Score Ranges",
              "free": "tick-icon",
              "pro": "tick-icon"
            },
            {
              "name": "Performance, Valuation & Profitability Scorecard",
              "free": "",
              "pro": "tick-icon"
            },
            {
              "name": "Redflags",
              "free": "",
              "pro": "tick-icon"
            },
            {
              "name": "Fund Manager's Track Record",
              "free": "",
              "pro": "tick-icon"
            }
          ]
        },
        {
          "featureTitle": "Stock Deals Insights",
          "featureUsage": [
            {
              "name": "Data Dump",
              "free": "tick-icon",
              "pro": "tick-icon"
            },
            {
              "name": "Filters for Date Range, Transaction Type, & Category",
              "free": "",
              "pro": "tick-icon"
            },
            {
              "name": "Trends & Search by Party Name",
              "free": "",
              "pro": "tick-icon"
            }
          ]
        },
        {
          "featureTitle": "Benchmarks",
          "featureUsage": [
            {
              "name": "Key Metrics",
              "free": "8",
              "pro": "100+"
            }
          ]
        }
      ]
    },
    {
      "id": "3",
      "sectionTitle": "More Awesomeness",
      "sectionSubTitle": "Everything else that makes you feel like a Pro",
      "sectionIcon": "https://assets.quotely.example/images/landing-page/learn-mobile.svg",
      "sectionFeatures": [
        {
          "featureTitle": "Ad-free Experience",
          "pro": "tick-icon"
        },
        {
          "featureTitle": "Data Export",
          "featureUsage": [
            {
              "name": "Financial Reports and Presentation Files",
              "free": "tick-icon",
              "pro": "tick-icon"
            },
            {
              "name": "Mutual Fund Screener Results, Sector Distribution, Shareholding History",
              "free": "",
              "pro": "tick-icon"
            },
            {
              "name": "Historical MMI Data & Index Constituents",
              "free": "",
              "pro": "tick-icon"
            }
          ]
        }
      ]
    }
  ]
}""",
            "product_switcher_remote_config" to """{
   "logo":"https://assets.quotely.example/nav-logos/profile/quotely_logo.png",
  "banner": [],
   "section":[
      {
         "id":"assets",
         "title":"Assets",
         "products":[
            {
               "id":"stocks",
               "label":"Stocks",
               "logo":"https://assets.quotely.example/nav-logos/assets/stock.png"
            },
            {
               "id":"etf",
               "label":"ETFs",
               "logo":"https://assets.quotely.example/nav-logos/assets/etf.png"
            },
            {
               "id":"index",
               "label":"Indices",
               "logo":"https://assets.quotely.example/nav-logos/assets/index.png"
            },
            {
               "id":"mutualfund",
               "label":"MFs",
               "logo":"https://assets.quotely.example/nav-logos/assets/mutualfund.png"
            }
         ]
      },
      {
         "id":"tools",
         "title":"Tools of the trade",
         "products":[
            {
               "id":"stock_screener",
               "label":"Stock\nScreener",
               "logo":"https://assets.quotely.example/nav-logos/tools_of_the_trade/stock_screener.png"
            },
            {
               "id":"mf_screener",
               "label":"MF\nScreener",
               "logo":"https://assets.quotely.example/nav-logos/tools_of_the_trade/mf_screener.png"
            },
            {
               "id":"market_mood",
               "label":"Market\nMood",
               "logo":"https://assets.quotely.example/nav-logos/tools_of_the_trade/MMI_Greed.png"
            },
            {
               "id":"stock_deals",
               "label":"Stock\nDeals",
               "logo":"https://assets.quotely.example/nav-logos/tools_of_the_trade/stock_deals.png"
            }
         ]
      },
      {
         "id":"read_share",
         "title":"Read and share",
         "products":[
            {
               "id":"learn",
               "label":"Learn",
               "logo":"https://assets.quotely.example/nav-logos/read_and_share/learn.png"
            },
            {
               "id":"blog",
               "label":"Blog",
               "logo":"https://assets.quotely.example/nav-logos/read_and_share/blog.png"
            }
         ]
      },
      {
         "id":"profile",
         "title":"Assets",
         "products":[
            {
               "id":"portfolio",
               "label":"Portfolio",
               "logo":"https://assets.quotely.example/nav-logos/profile/portfolio.png"
            },
            {
               "id":"basket",
               "label":"Basket",
               "logo":"https://assets.quotely.example/nav-logos/profile/basket.png"
            },
            {
               "id":"watchlist",
               "label":"Watchlist",
               "logo":"https://assets.quotely.example/nav-logos/profile/watchlist.png"
            }
         ]
      }
   ]
}""",
            "mmi_mobile_image_url" to "https://assets.quotely.example/images/mmi/mmi-graph-mobile.png",
            "mmi_web_image_url" to "https://assets.quotely.example/images/mmi/mmi-graph-web.png",
            "moengage_in_app_config" to """{
  "blockedList": [
    "accounts-page",
    "settings",
    "search"
  ],
  "contexts": {
    "assets": [
      "screener",
      "stock-overview",
      "etf-overview",
      "mf-overview",
      "index-overview"
    ],
    "bottomNav": [
      "homepage",
      "portfolio",
      "watchlist",
      "search",
      "accounts-page"
    ]
  }
}""".trimIndent(),
            "homepage_carousel_scroll_time" to 4L,
            // read from a bundled raw resource
            "homepage_commentary" to getResources()?.openRawResource(R.raw.homepage_commentary)!!
                .bufferedReader().use { it.readText() },
            "use_compulsory_login" to false,
            "bts_tweet_msgs" to "{\n" +
                "  \"current_period\": {\n" +
                "    \"winner\": {\n" +
                "      \"daily\": \"Just won an Amazon voucher playing #BeatTheStreet on \n@QuotelyApp \uD83E\uDD17 \nPlay on https://bit.ly/2wY3623 and win up to ₹3,000 everyday! #BuildCompeteWin\",\n" +
                "      \"weekly\": \"Wow! I am at rank %s on the #BeatTheStreet leaderboard this week \uD83D\uDE0E \nPlay on https://bit.ly/2wY3623 with @QuotelyApp and win up to ₹3,000 everyday! #BuildCompeteWin\",\n" +
                "      \"monthly\": \"Wow! I am at rank %s on the #BeatTheStreet leaderboard this month \uD83D\uDE0E \nPlay on https://bit.ly/2wY3623 with @QuotelyApp and win up to ₹3,000 everyday! #BuildCompeteWin\"\n" +
                "    },\n" +
                "    \"non_winner\": {\n" +
                "      \"daily\": \"I played #BeatTheStreet on @QuotelyApp. Predict market movements and win up to ₹3,000 everyday! #BuildCompeteWin \uD83D\uDE0E \nhttps://bit.ly/3bLWBhv\",\n" +
                "      \"weekly\": \"I played #BeatTheStreet on @QuotelyApp this week. Predict market movements and win up to ₹3,000 everyday! #BuildCompeteWin \uD83D\uDE0E \nhttps://bit.ly/3bLWBhv\",\n" +
                "      \"monthly\": \"I played #BeatTheStreet on @QuotelyApp this month. Predict market movements and win up to ₹3,000 everyday! #BuildCompeteWin \uD83D\uDE0E \nhttps://bit.ly/3bLWBhv\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"past_period\": {\n" +
                "    \"winner\": {\n" +
                "      \"daily\": \"Won an Amazon voucher playing #BeatTheStreet on %s on\n@QuotelyApp \uD83E\uDD17 \nPlay on https://bit.ly/2wY3623 and win up to ₹3,000 everyday! #BuildCompeteWin\",\n" +
                "      \"weekly\": \"Wow! I was at rank %s on the #BeatTheStreet leaderboard for the week ending %s \uD83D\uDE0E \nPlay on https://bit.ly/2wY3623 with @QuotelyApp and win up to ₹3,000 everyday! #BuildCompeteWin\",\n" +
                "      \"monthly\": \"Wow! I was at rank %s on the #BeatTheStreet leaderboard for the month of %s \uD83D\uDE0E \nPlay on https://bit.ly/2wY3623 with @QuotelyApp and win up to ₹3,000 everyday! #BuildCompeteWin\"\n" +
                "    },\n" +
                "    \"non_winner\": {\n" +
                "      \"daily\": \"I played #BeatTheStreet on @QuotelyApp. Predict market movements and win up to ₹3,000 everyday! #BuildCompeteWin \uD83D\uDE0E \nhttps://bit.ly/3bLWBhv\",\n" +
                "      \"weekly\": \"I was at rank %s on the #BeatTheStreet leaderboard for the week ending %s \uD83D\uDE0E \nPlay on https://bit.ly/2wY3623 with @QuotelyApp and win up to ₹3,000 everyday! #BuildCompeteWin\",\n" +
                "      \"monthly\": \"I was at rank %s on the #BeatTheStreet leaderboard for the month of %s \uD83D\uDE0E \nPlay on https://bit.ly/2wY3623 with @QuotelyApp and win up to ₹3,000 everyday! #BuildCompeteWin\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"all_time\": {\n" +
                "    \"winner\": \"Wow! I am at rank %s on all time #BeatTheStreet leaderboard \uD83D\uDE0E \nPlay on https://bit.ly/2wY3623 with @QuotelyApp and win up to ₹3,000 everyday! #BuildCompeteWin\",\n" +
                "    \"non_winner\": \"I am at rank %s on all time #BeatTheStreet leaderboard \uD83D\uDE0E \nPlay on https://bit.ly/2wY3623 with @QuotelyApp and win up to ₹3,000 everyday! #BuildCompeteWin\"\n" +
                "  }\n" +
                "}",
            "app_onboarding" to """{
  "should_use_config": true,
  "carousel_duration": 3100,
  "show_skip_button": false,
  "use_compulsory_login": true,
  "cta_button_text": "Get Started Now",
  "data": [
    {
      "anim_url": "",
      "bg_url": "https://s3.ap-south-1.amazonaws.com/assets-stag.quotely.example/images/iosOnboarding/1.png",
      "heading": "Unlock investment \nbrilliance",
      "desc": "Forecast returns, check scorecard",
      "show_login_button": true,
      "show_skip_button": false
    },
    {
      "anim_url": "",
      "bg_url": "https://s3.ap-south-1.amazonaws.com/assets-stag.quotely.example/images/iosOnboarding/2.png",
      "heading": "Analyse stocks & \nmutual funds",
      "desc": "Use 200+ filters & 30+ readymade screens",
      "show_login_button": true,
      "show_skip_button": false
    },
    {
      "anim_url": "",
      "bg_url": "https://s3.ap-south-1.amazonaws.com/assets-stag.quotely.example/images/iosOnboarding/3.png",
      "heading": "Streamline portfolio \nanalysis",
      "desc": "Sync stocks & mutual funds easily",
      "show_login_button": true,
      "show_skip_button": false
    },
    {
      "anim_url": "",
      "bg_url": "https://s3.ap-south-1.amazonaws.com/assets-stag.quotely.example/images/iosOnboarding/4.png",
      "heading": "Track stocks & mutual \nfunds performance",
      "desc": "Assess diversification score, spot redflags",
      "show_login_button": true,
      "show_skip_button": false
    },
    {
      "anim_url": "",
      "bg_url": "https://s3.ap-south-1.amazonaws.com/assets-stag.quotely.example/images/iosOnboarding/5.png",
      "heading": "Join the league of 50L+ \ninvestors",
      "desc": "Gain financial freedom with smart analysis",
      "show_login_button": true,
      "show_skip_button": false
    }
  ]
}""".trimIndent(),
            "feature_flags" to """{
  "bts": false,
  "notificationCenter": true,
  "giphy": false,
  "engagementCards": false,
  "learnWidget": false,
  "ads": true,
  "mfPortfolio": false,
  "brokerSorting": true,
  "showOTPLogin": false,
  "goldLandingPage": false
}""".trimIndent(),
            "onboarding_walkthrough" to """[
  {
    "appVersion": "2.2.0",
    "carousel": {
      "name": "onbaording_01",
      "screen": "home",
      "isFromUpdate": true,
      "targetScreen": "",
      "imageUrls": [
        "https://assets.quotely.example/app-onboarding/android/New+navigation.png",
        "https://assets.quotely.example/app-onboarding/android/New+location.png",
        "https://assets.quotely.example/app-onboarding/android/New+Social.png"
      ]
    },
    "infographic": {
      "name": "onbaording_01",
      "screen": "home",
      "isFromUpdate": true,
      "targetScreen": "",
      "imageUrl": "https://assets.quotely.example/app-onboarding/android/About+Social.png"
    }
  },
  {
    "appVersion": "2.2.1",
    "carousel": {
      "name": "onbaording_01",
      "screen": "home",
      "isFromUpdate": true,
      "targetScreen": "",
      "imageUrls": [
        "https://assets.quotely.example/app-onboarding/android/New+navigation.png",
        "https://assets.quotely.example/app-onboarding/android/New+location.png",
        "https://assets.quotely.example/app-onboarding/android/New+Social.png"
      ]
    },
    "infographic": {
      "name": "onbaording_01",
      "screen": "home",
      "isFromUpdate": true,
      "targetScreen": "",
      "imageUrl": "https://assets.quotely.example/app-onboarding/android/About+Social.png"
    }
  }
]""".trimIndent(),
            "onboarding_remote_configs" to """{
  "social_onboarding": "https://assets.quotely.example/app-onboarding/android/About+Social.png"
}""".trimIndent(),
            "portfolio_mf_consent" to """{
  "title": "Allow us to fetch your Mutual Fund holdings!",
  "description": "As part of our mutual funds portfolio related services, we request the consent on your Permanent Account Number (PAN) and Mobile Number required to fetch mutual funds data from MF Central <a href=\"https://mfcentral.com\">(mfcentral.com)</a><br><br>We assure you that this information will be used solely for the purpose of fetching and tracking your mutual funds data on Quotely, and will not be shared with any third party without your consent. This will enable us to provide you with a personalised experience on your portfolio.<br><br>\"Continue\" to consent the use, and storage of data as mentioned. Please note that you have the right to withdraw your consent at any time under the \"Settings\" on Quotely."
}""".trimIndent(),
            "learn_widget_info" to """{
  "title": "Introducing Learn!",
  "description": "5-minute lessons by our own creators"
}""".trimIndent(),
            "homepage_blog" to """{
  "sectionTitle": "Put on your reading glasses ${"\uD83E\uDD13"}",
  "data": [
    {
      "url": "https://blog.quotely.example/high-beta-stocks/",
      "title": "High beta stocks: a simple guide",
      "dateOfPublish": "2020-11-17",
      "readTimeMin": 11
    },
    {
      "url": "https://blog.quotely.example/salary-slip-or-payslip/",
      "title": "Comprehending your salary slip or payslip",
      "dateOfPublish": "2020-01-12",
      "readTimeMin": 8
    }
  ]
}""".trimIndent(),
            "homepage_twitter_links" to """{
  "sectionTitle": "Fleet of research, for you",
  "data": [
    {
      "url": "https://twitter.com/QuotelyApp/status/1346757688768643075",
      "imageUrl": "https://pbs.twimg.com/media/ErCk7RYUYAEG4Lt?format=jpg&name=medium",
      "tweetMessage": "Here is a look at the top 8 NIFTY50 gainers of 2020. Have you invested in any of these stocks? Let us know in the comments."
    },
    {
      "url": "https://twitter.com/QuotelyApp/status/1340958411584761857",
      "imageUrl": "https://pbs.twimg.com/media/EpwKaXCU8AQIIIr?format=jpg&name=medium",
      "tweetMessage": "2020 is coming out as one of the best years for IPOs in the stock market. About 15 companies have raised ₹26,612 Cr from the primary market so far this year. Here is a list of the best IPOs in terms of returns from the offer price"
    }
  ]
}""".trimIndent(),
            "homepage_video_carousel_view" to """{
  "sectionTitle": "Watch and Learn${"\uFE0F"}",
  "data": [
    {
      "mainTitle": "How to use Stock Overview ",
      "url": "https://www.youtube.com/watch?v=kX-SkUZ0W5c",
      "smallTitle": "How to use Stock Overview",
      "date": "2021-01-28",
      "tag": "Stock Overview",
      "durationSecs": 226,
      "isPortraitVideo": true
    },
    {
      "mainTitle": "How to find News and Events easily",
      "url": "https://www.youtube.com/watch?v=fQseJru4HBQ",
      "smallTitle": "How to find news and events easily",
      "date": "2021-01-28",
      "tag": "news, events",
      "durationSecs": 116,
      "isPortraitVideo": true
    },
    {
      "mainTitle": "How to analyse Peers",
      "url": "https://www.youtube.com/watch?v=5UpWQPpRw4E",
      "smallTitle": "How to analyse Peers",
      "date": "2021-01-28",
      "tag": "peers",
      "durationSecs": 124,
      "isPortraitVideo": true
    }
  ]
}""".trimIndent(),
            "homepage_video_list_view" to """{
  "sectionTitle": "Continue Watching ${"\u25B6"}",
  "data": [
    {
      "mainTitle": "EPS and PE Ratio",
      "url": "https://www.youtube.com/watch?v=n9xmXHeUpWc",
      "smallTitle": "EPS and PE Ratio",
      "date": "2020-08-14",
      "tag": "EPS, PE Ratio",
      "durationSecs": 474,
      "isPortraitVideo": false
    },
    {
      "mainTitle": "Debt and Equity, D/E Ratio, Current Ratio",
      "url": "https://www.youtube.com/watch?v=zeLPaZ-mP84&t=305s",
      "smallTitle": "Debt and Equity, D/E Ratio, Current Ratio",
      "date": "2020-08-19",
      "tag": "debt, equity, deratio",
      "durationSecs": 538,
      "isPortraitVideo": false
    }
  ]
}""".trimIndent(),
            "portfolio_widget_pro_banner" to """{
  "header": "Unlock Forecast",
  "description": "Look 1 year into the future!",
  "ctaText": "Go Pro",
  "bgColor": "#624bff"
}""".trimIndent(),
            "social_post_tracker_threshold_milliseconds" to (DateUtils.SECOND_IN_MILLIS * 5), // 5 seconds
            "login_native_ad_banner" to """
                {
                  "ad": "native",
                  "platform": [],
                  "type": "banner",
                  "ids": [],
                  "banner": null,
                  "cta": null
                }
            """.trimIndent(),
            "homepage_blog_ad_cta" to """
                {
                  "ad": "native",
                  "platform": [
                    "android"
                  ],
                  "type": "cta",
                  "campaignId": 12,
                  "ids": [],
                  "banner": null,
                  "cta": null
                }
            """.trimIndent()
        )
    }
}
