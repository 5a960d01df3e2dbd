/*
 * Declares no injection methods, so this class sets no fields on SocialWalkThroughFragment.
 */
package in.rensanix.community.walkthrough.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SocialWalkThroughFragment_MembersInjector {
}
