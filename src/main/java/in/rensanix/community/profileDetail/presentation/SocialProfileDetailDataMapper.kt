/*
 * Turns a profile type into what the profile detail screen shows: the toolbar binding, the ordered
 * rows for the list adapter, and lookups over the topics that can appear as interests. ORIGINAL
 * builds its output from the cached profile held by SocialUserProfileService. ORIGINAL_LURKER
 * builds from a profile passed in by the caller and compares it against that cached profile. Every
 * other type gets fixed literal content. Topic names and icons are resolved by matching ids
 * against the service's topics map, and the profile completion card is gated by a flag read from
 * SocialSharedPrefRepo. The class keeps no state of its own, so its methods need no particular
 * call order.
 */
package `in`.rensanix.community.profileDetail.presentation

import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.community.common.models.SocialProfileTopicItemNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileBaseNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileNetworkModel
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.profileDetail.models.SocialProfileDetailUiAction
import `in`.rensanix.community.profileDetail.ui.viewholder.DummyChooserViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileArticleListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileArticleViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileCompletionStep
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileCompletionViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileEmptyViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileFooterViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileHeaderViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileMoreArticlesViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileMoreSpacesViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileSpaceListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileSpaceViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileSpacer
import `in`.rensanix.community.profileDetail.ui.viewholder.ProfileUserInfoViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.TopicCategoryViewHolder
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.utils.extensions.toProfileBase
import `in`.rensanix.utils.extensions.withPrefix
import java.time.Year

/**
 * Holds only its two injected collaborators. It calls getCachedProfile or getTopicsMap each time
 * it needs them and keeps no results in fields.
 */
class SocialProfileDetailDataMapper(
    private val communityUserProfileService: SocialUserProfileService,
    private val sharedPrefRepo: SocialSharedPrefRepo
) {


    // Returns null when the completion card is hidden or every step is already done.
    private fun getProfileCompletionItem(model: SocialUserProfileNetworkModel): ProfileCompletionViewHolder.Item? {
        // The stored preference takes priority over the profile contents: when it is set, no card
        // is built even if all four fields are missing.
        if (sharedPrefRepo.shouldHideProfileCompletion()) {
            return null
        }
        // Only a null or zero-length about counts as missing. A string of spaces counts as filled
        // because isNullOrEmpty does not trim.
        val about = !model.about.isNullOrEmpty()
        // Any non-null expSince marks this step done, whatever year it holds.
        val experience = model.expSince != null
        // An empty topics list marks the interest step as not done.
        val interest = model.topics.isNotEmpty()
        // Any social entry at all counts here. Which networks the entries belong to is not
        // checked, unlike the follower lookups in getUiListBasedOnType.
        val socialLinks = !model.social.isNullOrEmpty()
        // Example: about and topics set, expSince null and social empty give a card whose steps
        // carry the flags true, false, true, false in that order.
        return if (about && experience && interest && socialLinks) {
            null
        } else {
            // The four steps keep a fixed order and fixed texts. Only the third constructor
            // argument, the done flag, comes from the model.
            ProfileCompletionViewHolder.Item(
                listOf(
                    ProfileCompletionStep(
                        "About You",
                        "Tell everyone a little bit about yourself",
                        about
                    ),
                    ProfileCompletionStep(
                        "Market Experience",
                        "Tell everyone a little bit about your market experience",
                        experience
                    ),
                    ProfileCompletionStep(
                        "Interest",
                        "Tell everyone a little bit about your interests",
                        interest
                    ),
                    ProfileCompletionStep(
                        "Social Links",
                        "Tell everyone a little bit about your social profiles",
                        socialLinks
                    )
                )
            )
        }
    }

    /**
     * Returns nine interests with ids "1" to "9", empty icon strings and matching labels. They are
     * used by the fixed PERSONAL_COMPLETE and LURKER_COMPLETE layouts.
     */
    fun getDummyInterests(): List<SocialProfileDetailInterestListViewHolder.Interest> {
        return listOf(
            SocialProfileDetailInterestListViewHolder.Interest("1", "", "Interest 1"),
            SocialProfileDetailInterestListViewHolder.Interest("2", "", "Interest 2"),
            SocialProfileDetailInterestListViewHolder.Interest("3", "", "Interest 3"),
            SocialProfileDetailInterestListViewHolder.Interest("4", "", "Interest 4"),
            SocialProfileDetailInterestListViewHolder.Interest("5", "", "Interest 5"),
            SocialProfileDetailInterestListViewHolder.Interest("6", "", "Interest 6"),
            SocialProfileDetailInterestListViewHolder.Interest("7", "", "Interest 7"),
            SocialProfileDetailInterestListViewHolder.Interest("8", "", "Interest 8"),
            SocialProfileDetailInterestListViewHolder.Interest("9", "", "Interest 9")
        )
    }

    /**
     * Flattens every category of the type's topic map and keeps the topics whose id is in
     * getSelectedTopicIds. The result follows the map's flattened order, not the order of the id
     * list. For the fixed types the ids "1", "3", "5", "7" and "11" all exist in the fixed map, so
     * five topics come back: two from the first category and one from each of the other three.
     */
    suspend fun getSelectedTopics(type: DummyChooserViewHolder.ProfileType): List<SocialProfileTopicItemNetworkModel> {
        // A selected id with no matching topic is dropped without error, and an id present in two
        // categories yields both entries.
        return getTopicsList(type)
            .values.flatten().filter { getSelectedTopicIds(type).contains(it.id) }
    }

    /**
     * For both ORIGINAL types this returns the topic ids of the cached own profile, including for
     * ORIGINAL_LURKER. A missing cached profile or user gives an empty list.
     */
    fun getSelectedTopicIds(profileType: DummyChooserViewHolder.ProfileType): List<String> {
        return when (profileType) {
            DummyChooserViewHolder.ProfileType.ORIGINAL, DummyChooserViewHolder.ProfileType.ORIGINAL_LURKER -> {
                communityUserProfileService.getCachedProfile().toProfileBase()?.user?.topics ?: emptyList()
            }
            else -> {
                // Every one of these ids exists in the fixed map from getTopicsList, so
                // getSelectedTopics resolves all five.
                listOf("1", "3", "5", "7", "11")
            }
        }
    }

    /**
     * Builds the toolbar binding action. profile is read only in the ORIGINAL_LURKER branch, and
     * the other branches ignore it.
     */
    fun getToolbarData(
        type: DummyChooserViewHolder.ProfileType,
        profile: SocialUserProfileBaseNetworkModel? = null
    ): SocialProfileDetailUiAction {
        return when (type) {
            DummyChooserViewHolder.ProfileType.ORIGINAL -> {
                // toProfileBase can yield null, which every field below tolerates through safe
                // calls.
                val userData = communityUserProfileService.getCachedProfile().toProfileBase()
                // Missing name or user name fall back to the literal strings noname and
                // nousername, and a missing picture URL falls back to an empty string, so none of
                // these three arguments is null. Premium status comes from UserState, not from the
                // profile.
                SocialProfileDetailUiAction.ToolbarDataBind(
                    userData?.user?.name ?: "noname",
                    userData?.user?.userName?.withPrefix("@") ?: "nousername",
                    userData?.user?.dpUrl.orEmpty(),
                    isUserPremium = UserState.isUserPremium(),
                    userMineProfile = true
                )
            }
            // The profile comes from the caller. Premium is passed as false instead of being read
            // from UserState, and a null profile gets the same noname and nousername fallbacks as
            // ORIGINAL.
            DummyChooserViewHolder.ProfileType.ORIGINAL_LURKER -> {
                val userData = profile
                SocialProfileDetailUiAction.ToolbarDataBind(
                    userData?.user?.name ?: "noname",
                    userData?.user?.userName?.withPrefix("@") ?: "nousername",
                    userData?.user?.dpUrl.orEmpty(),
                    isUserPremium = false,
                    userMineProfile = true
                )
            }
            else -> {
                // Fixed toolbar values for every type other than the two ORIGINAL ones, marked as
                // not the viewer's own profile.
                SocialProfileDetailUiAction.ToolbarDataBind(
                    "Jane Doe",
                    "@janeDoe",
                    "",
                    isUserPremium = true,
                    userMineProfile = false
                )
            }
        }
    }

    /**
     * Looks up one topic by id across all categories of the type's map. It returns the first match
     * in map iteration order, or null when the id is absent or the map is empty.
     */
    suspend fun getTopicDetails(
        topicId: String,
        type: DummyChooserViewHolder.ProfileType
    ): SocialProfileTopicItemNetworkModel? {
        return getTopicsList(type)
            .values
            .flatten()
            .find {
                it.id == topicId
            }
    }

    /**
     * Returns topics grouped under one key per category. Both ORIGINAL types delegate to the
     * service, which is where this method suspends. Every other type gets a fixed map of four
     * categories holding eleven topics, and each topic's category field equals its map key.
     */
    suspend fun getTopicsList(type: DummyChooserViewHolder.ProfileType): Map<String, List<SocialProfileTopicItemNetworkModel>> {
        return when(type) {
            DummyChooserViewHolder.ProfileType.ORIGINAL, DummyChooserViewHolder.ProfileType.ORIGINAL_LURKER -> {
                communityUserProfileService.getTopicsMap()
            }
            else -> {
                // Category sizes are 4, 2, 1 and 4, and ids "1" to "11" are unique across the map,
                // so getTopicDetails never has to pick between duplicates here.
                mapOf(
                    "Dummy Category 1" to listOf(
                        SocialProfileTopicItemNetworkModel(
                            id = "1",
                            name = "Interest 1",
                            category = "Dummy Category 1",
                            icon = null,
                            description = "Lorem Ipsum"
                        ),
                        SocialProfileTopicItemNetworkModel(
                            id = "2",
                            name = "Interest 2",
                            category = "Dummy Category 1",
                            icon = null,
                            description = "Lorem Ipsum"
                        ),
                        SocialProfileTopicItemNetworkModel(
                            id = "3",
                            name = "Interest 3",
                            category = "Dummy Category 1",
                            icon = null,
                            description = "Lorem Ipsum"
                        ),
                        SocialProfileTopicItemNetworkModel(
                            id = "4",
                            name = "Interest 4",
                            category = "Dummy Category 1",
                            icon = null,
                            description = "Lorem Ipsum"
                        )
                    ),
                    "Dummy Category 2" to listOf(
                        SocialProfileTopicItemNetworkModel(
                            id = "5",
                            name = "Interest 5",
                            category = "Dummy Category 2",
                            icon = null,
                            description = "Lorem Ipsum"
                        ),
                        SocialProfileTopicItemNetworkModel(
                            id = "6",
                            name = "Interest 6",
                            category = "Dummy Category 2",
                            icon = null,
                            description = "Lorem Ipsum"
                        )
                    ),
                    "Dummy Category 3" to listOf(
                        SocialProfileTopicItemNetworkModel(
                            id = "7",
                            name = "Interest 7",
                            category = "Dummy Category 3",
                            icon = null,
                            description = "Lorem Ipsum"
                        )
                    ),
                    "Dummy Category 4" to listOf(
                        SocialProfileTopicItemNetworkModel(
                            id = "8",
                            name = "Interest 8",
                            category = "Dummy Category 4",
                            icon = null,
                            description = "Lorem Ipsum"
                        ),
                        SocialProfileTopicItemNetworkModel(
                            id = "9",
                            name = "Interest 9",
                            category = "Dummy Category 4",
                            icon = null,
                            description = "Lorem Ipsum"
                        ),
                        SocialProfileTopicItemNetworkModel(
                            id = "10",
                            name = "Interest 10",
                            category = "Dummy Category 4",
                            icon = null,
                            description = "Lorem Ipsum"
                        ),
                        SocialProfileTopicItemNetworkModel(
                            id = "11",
                            name = "Interest 11",
                            category = "Dummy Category 4",
                            icon = null,
                            description = "Lorem Ipsum"
                        )
                    )
                )
            }
        }
    }

    /**
     * Produces the screen's rows for the adapter, and list order is display order. Four types
     * return fixed rows, while ORIGINAL and ORIGINAL_LURKER assemble rows from profile data and
     * suspend only when they fetch the topics map. listOfNotNull lets optional rows be written
     * inline as nullable expressions and drops any that evaluate to null.
     */
    suspend fun getUiListBasedOnType(
        type: DummyChooserViewHolder.ProfileType,
        profile: SocialUserProfileBaseNetworkModel? = null,
    ): List<LayoutProvider> {
        // This when has no else branch, so a new ProfileType value will not compile until it gets
        // a layout here.
        return when (type) {
            // Own profile with every section filled: header, user info, interest section, two
            // articles plus a more-articles row, and two spaces plus a more-spaces row.
            DummyChooserViewHolder.ProfileType.PERSONAL_COMPLETE -> {
                listOfNotNull(
                    ProfileHeaderViewHolder.Item(isMineProfile = true),
                    ProfileUserInfoViewHolder.Item(
                        dpUrl = "",
                        userName = "Alex Carter",
                        userHandle = "@AlexCarter",
                        isPremiumUser = true,
                        isVerified = true,
                        about = "I’m fairly new to the stock market, but I’m here for the long term gains! Bullish on EV, Steel and Bitcoin.",
                        marketExperience = "\uD83D\uDCBC Market Experience: 12yrs",
                        twitterFollowers = 10000,
                        youtubeSubs = 23000,
                        linkedInFollowers = 555500,
                        userMineProfile = true
                    ),
                    SocialProfileDetailInterestListViewHolder.Section(
                        getDummyInterests(),
                        true
                    ),
                    ProfileArticleListViewHolder.Item(
                        listOf(
                            ProfileArticleViewHolder.Item(
                                "",
                                "",
                                "Dalal Street",
                                100,
                                "Provides Information on Stock Market, Potential Stocks, upcoming IPO’s an",
                                isSocialProfile = false
                            ),
                            ProfileArticleViewHolder.Item(
                                "",
                                "",
                                "Dalal Street 2",
                                1000,
                                "Pumpkin Pumpkin Hello Honey Bunney",
                                isSocialProfile = false
                            ),
                            ProfileMoreArticlesViewHolder.Item(3)
                        ),
                        5
                    ),
                    ProfileSpaceListViewHolder.Item(
                        listOf(
                            ProfileSpaceViewHolder(
                                spaceId = "space1",
                                spaceImageUrl = "",
                                spaceName = "Zilliqa to the moon and beyond",
                                spaceMemberCount = 120,
                                spaceDescription = "Provides Information on Stock Market, Potential ...",
                                spaceAdminImageUrl = "",
                                spaceAdminName = "Sam Miller",
                                isAdmin = true
                            ),
                            ProfileSpaceViewHolder(
                                spaceId = "space2",
                                spaceImageUrl = "",
                                spaceName = "Bear Market",
                                spaceMemberCount = 12000,
                                spaceDescription = "Provides Information on Stock Market, Potential ...",
                                spaceAdminImageUrl = "",
                                spaceAdminName = "Chris Morgan",
                                isAdmin = false
                            ),
                            ProfileMoreSpacesViewHolder.Item(3)
                        ),
                        5,
                    )
                )
            }
            // Own profile with gaps. In place of content sections it shows the completion card
            // with three undone steps and one done, then a spacer and the footer. This card is
            // built directly and does not consult the hide-completion preference that
            // getProfileCompletionItem checks.
            DummyChooserViewHolder.ProfileType.PERSONAL_INCOMPLETE -> {
                listOfNotNull(
                    ProfileHeaderViewHolder.Item(isMineProfile = true),
                    ProfileUserInfoViewHolder.Item(
                        dpUrl = "",
                        userName = "Alex Carter",
                        userHandle = "@AlexCarter",
                        isPremiumUser = false,
                        isVerified = false,
                        about = "",
                        marketExperience = null,
                        twitterFollowers = null,
                        youtubeSubs = null,
                        linkedInFollowers = null,
                        userMineProfile = true
                    ),
                    ProfileCompletionViewHolder.Item(
                        listOf(
                            ProfileCompletionStep("About You", "Tell everyone a little bit about yourself", false),
                            ProfileCompletionStep("Market Experience", "Tell everyone a little bit about yourself", false),
                            ProfileCompletionStep("Interest", "Tell everyone a little bit about yourself", false),
                            ProfileCompletionStep("Social Links", "Lorem Ipsum is simple dummy text", true)
                        )
                    ),
                    ProfileSpacer.Item(),
                    ProfileFooterViewHolder.Item(),
                )
            }
            // Someone else's complete profile. It has the same sections as PERSONAL_COMPLETE plus
            // a row of six categories, with isMineProfile false and articles flagged
            // isSocialProfile true.
            DummyChooserViewHolder.ProfileType.LURKER_COMPLETE -> {
                listOfNotNull(
                    ProfileHeaderViewHolder.Item(isMineProfile = false),
                    ProfileUserInfoViewHolder.Item(
                        dpUrl = "",
                        userName = "Alex Carter",
                        userHandle = "@AlexCarter",
                        isPremiumUser = true,
                        isVerified = true,
                        about = "I’m fairly new to the stock market, but I’m here for the long term gains! Bullish on EV, Steel and Bitcoin.",
                        marketExperience = "\uD83D\uDCBC Market Experience: 12yrs",
                        twitterFollowers = 1,
                        youtubeSubs = 500,
                        linkedInFollowers = 10100,
                        userMineProfile = false
                    ),
                    TopicCategoryViewHolder.Item(
                        listOf(
                            "" to "Finance 101",
                            "" to "Finance 201",
                            "" to "Finance 301",
                            "" to "Finance 401",
                            "" to "Finance 501",
                            "" to "Finance 601",
                        ),
                        6
                    ),
                    SocialProfileDetailInterestListViewHolder.Section(
                        getDummyInterests(),
                        false
                    ),
                    ProfileArticleListViewHolder.Item(
                        listOf(
                            ProfileArticleViewHolder.Item(
                                "",
                                "",
                                "Dalal Street",
                                100,
                                "Provides Information on Stock Market, Potential Stocks, upcoming IPO’s an",
                                isSocialProfile = true
                            ),
                            ProfileArticleViewHolder.Item(
                                "",
                                "",
                                "Dalal Street 2",
                                1000,
                                "Pumpkin Pumpkin Hello Honey Bunney",
                                isSocialProfile = true
                            ),
                            ProfileMoreArticlesViewHolder.Item(3)
                        ),
                        5
                    ),
                    ProfileSpaceListViewHolder.Item(
                        listOf(
                            ProfileSpaceViewHolder(
                                spaceId = "space1",
                                spaceImageUrl = "",
                                spaceName = "Zilliqa to the moon and beyond",
                                spaceMemberCount = 120,
                                spaceDescription = "Provides Information on Stock Market, Potential ...",
                                spaceAdminImageUrl = "",
                                spaceAdminName = "Sam Miller",
                                isAdmin = true
                            ),
                            ProfileSpaceViewHolder(
                                spaceId = "space2",
                                spaceImageUrl = "",
                                spaceName = "Bear Market",
                                spaceMemberCount = 12000,
                                spaceDescription = "Provides Information on Stock Market, Potential ...",
                                spaceAdminImageUrl = "",
                                spaceAdminName = "Chris Morgan",
                                isAdmin = false
                            ),
                            ProfileMoreSpacesViewHolder.Item(3)
                        ),
                        5,
                    )
                )
            }
            // Uses listOf because none of its three rows can be null: the header, user info with
            // every optional field null, and the empty-state row.
            DummyChooserViewHolder.ProfileType.LURKER_INCOMPLETE -> {
                listOf(
                    ProfileHeaderViewHolder.Item(isMineProfile = false),
                    ProfileUserInfoViewHolder.Item(
                        dpUrl = "",
                        userName = "Alex Carter",
                        userHandle = "@AlexCarter",
                        isPremiumUser = false,
                        isVerified = false,
                        about = null,
                        marketExperience = null,
                        twitterFollowers = null,
                        youtubeSubs = null,
                        linkedInFollowers = null,
                        userMineProfile = false
                    ),
                    ProfileEmptyViewHolder.Item()
                )
            }
            // The signed-in user's own profile. Rows are the header, user info, the completion
            // card when getProfileCompletionItem returns one, then either the interest section or
            // a spacer, then the footer.
            DummyChooserViewHolder.ProfileType.ORIGINAL -> {
                // If this is null, user info falls back to the noname and nousername strings, and
                // the completion row is skipped because the let on a null user yields null.
                val userProfile = communityUserProfileService.getCachedProfile().toProfileBase()
                listOfNotNull(
                    ProfileHeaderViewHolder.Item(isMineProfile = true),
                    ProfileUserInfoViewHolder.Item(
                        dpUrl = userProfile?.user?.dpUrl.orEmpty(),
                        userName = userProfile?.user?.name ?: "noname",
                        userHandle = userProfile?.user?.userName?.withPrefix("@") ?: "nousername",
                        about = userProfile?.user?.about,
                        isPremiumUser = UserState.isUserPremium(),
                        isVerified = userProfile?.user?.verified == true,
                        marketExperience = userProfile?.user?.expSince?.let { since ->
                            val sinceYear = if(Year.now().compareTo(Year.of(since)) >= 1) {
                                // The comparison value between the current year and expSince is
                                // used as the year count, which relies on the JDK's Year.compareTo
                                // returning the difference of the two year numbers. Example: an
                                // expSince three years before now gives "3 yrs", while the current
                                // year or a later one gives 0 or less and shows "<1". Year.of
                                // throws DateTimeException for a value outside the range Year
                                // supports.
                                Year.now().compareTo(Year.of(since)).toString()
                            } else "<1"
                                "\uD83D\uDCBC Market Experience: $sinceYear yrs"
                        },
                        twitterFollowers = userProfile?.user?.social?.firstOrNull {
                            // Each network's count comes from the first social entry whose handle
                            // equals the exact lowercase name. The field stays null when no entry
                            // matches or when social is null.
                            it.handle == "twitter"
                        }?.count,
                        youtubeSubs = userProfile?.user?.social?.firstOrNull {
                            it.handle == "youtube"
                        }?.count,
                        linkedInFollowers = userProfile?.user?.social?.firstOrNull {
                            it.handle == "linkedin"
                        }?.count,
                        userMineProfile = true
                    ),
                    userProfile?.user?.let { getProfileCompletionItem(it) },
                    if (userProfile?.user?.topics?.isNotEmpty() == true) {
                        // The full topics map is fetched only when the user has at least one topic
                        // id, so a profile without topics never makes this suspend call.
                        val allTopics =
                            communityUserProfileService.getTopicsMap().values.flatten().toList()
                        // Ids are resolved to topics by linear search over the flattened list. Ids
                        // with no match are dropped, null icons become empty strings, and the
                        // order follows the user's id list. If no id matches, takeIf turns the
                        // section into null and listOfNotNull drops it, leaving neither a section
                        // nor a spacer.
                        SocialProfileDetailInterestListViewHolder.Section(
                            userProfile.user?.topics?.mapNotNull { userTopicID ->
                                allTopics.find { topic ->
                                    topic.id == userTopicID
                                }?.let { topic ->
                                    SocialProfileDetailInterestListViewHolder.Interest(
                                        topic.id,
                                        topic.icon.orEmpty(),
                                        topic.name,
                                        false
                                    )
                                }
                            }.orEmpty(),
                            true
                        )
                            .takeIf { it.interests.isNotEmpty() }
                    } else {
                        // The spacer appears only when the user has no topic ids at all or the
                        // cached profile or user is missing.
                        ProfileSpacer.Item()
                    },
                    ProfileFooterViewHolder.Item(),
                )
            }
            // Shows a profile belonging to someone else, passed in as profile. The cached own
            // profile is used only to find spaces both users share.
            DummyChooserViewHolder.ProfileType.ORIGINAL_LURKER -> {
                val myProfileApi = communityUserProfileService.getCachedProfile().toProfileBase()
                listOfNotNull(
                    ProfileHeaderViewHolder.Item(isMineProfile = false),
                    ProfileUserInfoViewHolder.Item(
                        dpUrl = profile?.user?.dpUrl.orEmpty(),
                        userName = profile?.user?.name ?: "noname",
                        userHandle = profile?.user?.userName?.withPrefix("@")
                            ?: "nousername",
                        about = profile?.user?.about,
                        isVerified = profile?.user?.verified == true,
                        marketExperience = profile?.user?.expSince?.let { since ->
                            val sinceYear = if(Year.now().compareTo(Year.of(since)) >= 1) {
                                // Same year-count derivation as in the ORIGINAL branch.
                                Year.now().compareTo(Year.of(since)).toString()
                            } else "<1"
                            "\uD83D\uDCBC Market Experience: $sinceYear yrs"
                        },
                        twitterFollowers = profile?.user?.social?.firstOrNull {
                            it.handle == "twitter"
                        }?.count,
                        youtubeSubs = profile?.user?.social?.firstOrNull {
                            it.handle == "youtube"
                        }?.count,
                        linkedInFollowers = profile?.user?.social?.firstOrNull {
                            it.handle == "linkedin"
                        }?.count,
                        isPremiumUser = false,
                        userMineProfile = false
                    ),
                    profile?.spaces?.let {
                        // Spaces without a spaceId are removed first, which is what makes the
                        // non-null assertion on spaceId below hold for every element kept.
                        val profileSpaces = profile.spaces?.filter { profileSpace -> profileSpace.spaceId != null }.orEmpty()
                        // A missing cached profile or space list gives an empty list, so no shared
                        // row appears.
                        val myProfileSpaces = myProfileApi?.spaces.orEmpty()
                        // Keeps the viewed profile's spaces that also appear among the viewer's
                        // cached spaces, in the viewed profile's order and matched with the space
                        // model's equals. Example: viewed spaces A, B, C and own spaces C, A give
                        // A, C.
                        val alsoPartOf = profileSpaces.retainCommon(myProfileSpaces)
                        if (alsoPartOf.isNotEmpty()) {
                            // Each shared space becomes a pair of its id and a fixed label. The
                            // count passed is the number of pairs, the same shape the
                            // LURKER_COMPLETE branch uses with six pairs and 6.
                            TopicCategoryViewHolder.Item(
                                alsoPartOf.map { it.spaceId!! to "Space Dummy" },
                                alsoPartOf.size
                            )
                        } else null
                    },
                        profile?.user?.topics?.let {
                        // The outer let only guards against null topics. This check also skips the
                        // row when the list is empty, yielding null for listOfNotNull to drop.
                        if (profile.user?.topics?.isNotEmpty() == true) {
                            val allTopics =
                                communityUserProfileService.getTopicsMap().values.flatten().toList()
                            // Unlike ORIGINAL, the icon is passed without orEmpty and the
                            // three-argument Interest constructor is used. A list where no id
                            // matches still produces a section with no interests instead of being
                            // dropped.
                            SocialProfileDetailInterestListViewHolder.Section(
                                profile.user!!.topics.mapNotNull { topicId ->
                                    allTopics.find { topic ->
                                        topic.id == topicId
                                    }?.let { topic ->
                                        SocialProfileDetailInterestListViewHolder.Interest(
                                            topic.id,
                                            topic.icon,
                                            topic.name
                                        )
                                    }
                                },
                                false
                            )
                        } else null
                    },
                    if (profile?.spaces.isNullOrEmpty()) {
                        // The empty-state row is added when the viewed profile has no spaces,
                        // including when profile itself is null, and it can follow the interest
                        // section.
                        ProfileEmptyViewHolder.Item()
                    } else {

                        null
                    }
                )
            }
        }
    }


    // Keeps only the elements that are also contained in [list].
    private fun <T> List<T>.retainCommon(list: List<T>): List<T> {
        // Calls contains on the other list for each element, so the cost grows with the product of
        // the two sizes. Duplicates in the receiver that match are all kept.
        return this.filter { list.contains(it) }
    }


}
