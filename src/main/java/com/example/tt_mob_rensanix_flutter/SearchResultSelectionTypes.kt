/*
 * Lists the search result categories and maps each to the string the search API expects; each
 * constant overrides getApiValue, so the value sent does not depend on the constant's name or
 * ordinal.
 */
package com.example.tt_mob_rensanix_flutter

enum class SearchResultSelectionTypes {
    TOP {
        override fun getApiValue(): String {
            return "top"
        }
    },
    BRANDS {
        override fun getApiValue(): String {
            return "brand"
        }
    },
    STOCKS {
        override fun getApiValue(): String {
            return "stock"
        }
    },
    ETFS {
        override fun getApiValue(): String {
            return "etf"
        }
    },
    INDEX {
        override fun getApiValue(): String {
            return "index"
        }
    },
    MUTUAL_FUND {
        override fun getApiValue(): String {
            return "mutualfund"
        }
    },
    PROFILE {
        override fun getApiValue(): String {
            return "profile"
        }
    },
    SPACES {
        override fun getApiValue(): String {
            return "space"
        }
    },
    PRIROVIA {
        override fun getApiValue(): String {
            return "prirovia"
        }
    };

    /**
     * Renaming a constant does not change what is sent; plural names such as BRANDS map to
     * singular values, and MUTUAL_FUND loses its underscore.
     */
    abstract fun getApiValue(): String
}
