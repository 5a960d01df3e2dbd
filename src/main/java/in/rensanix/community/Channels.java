package in.rensanix.community;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.prirovia.loans.B5;
import com.prirovia.loans.C5;
import com.prirovia.loans.D5;
import com.prirovia.loans.E5;
import com.prirovia.loans.F5;
import com.prirovia.loans.G5;
import com.prirovia.loans.H5;
import com.prirovia.loans.I5;
import com.prirovia.loans.J5;
import com.prirovia.loans.K5;
import com.prirovia.loans.L5;
import com.prirovia.loans.M5;
import com.prirovia.loans.N5;
import com.prirovia.loans.O5;
import com.prirovia.loans.P5;
import com.prirovia.loans.Q5;
import com.prirovia.loans.R5;
import com.prirovia.loans.S5;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Channels {
    public interface AcknowledgementOrBuilder extends MessageLiteOrBuilder {
    }

    public interface BadgesOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CommentCountsOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CommentOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CommentRemovedOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CountsOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ErrorOrBuilder extends MessageLiteOrBuilder {
    }

    public interface GroupOrBuilder extends MessageLiteOrBuilder {
    }

    public interface PostOrBuilder extends MessageLiteOrBuilder {
    }

    public interface PostRemovedOrBuilder extends MessageLiteOrBuilder {
    }

    public interface PostSubscriptionOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ReactionDataOrBuilder extends MessageLiteOrBuilder {
    }

    public interface RequestOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ResponseListOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ResponseOrBuilder extends MessageLiteOrBuilder {
    }

    public interface SpaceSubscriptionOrBuilder extends MessageLiteOrBuilder {
    }

    public interface UserOrBuilder extends MessageLiteOrBuilder {
    }

    public interface WidgetOrBuilder extends MessageLiteOrBuilder {
    }

    public enum Reaction implements Internal.EnumLite {
        HEART(0),
        UNRECOGNIZED(-1);

        private final int value;
        public static final Internal.EnumLiteMap<Reaction> internalValueMap = new Internal.EnumLiteMap<Reaction>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public Reaction findValueByNumber(int number) {
                return Reaction.forNumber(number);
            }
        };

        public static final class ReactionVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new ReactionVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return Reaction.forNumber(number) != null;
            }
        }

        Reaction(int value) {
            this.value = value;
        }

        public static Reaction forNumber(int value) {
            if (value != 0) {
                return null;
            }
            return HEART;
        }

        public static Reaction[] allValues() {
            return new Reaction[]{HEART, UNRECOGNIZED};
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static final class ReactionData extends GeneratedMessageLite<ReactionData, ReactionData.Builder> implements ReactionDataOrBuilder {
        public static final int CHANGE_FIELD_NUMBER = 5;
        public static final int CREATORID_FIELD_NUMBER = 4;
        private static final ReactionData DEFAULT_INSTANCE;
        public static final int GROUP_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<ReactionData> PARSER = null;
        public static final int REACTION_FIELD_NUMBER = 3;
        private int change_;
        private Group group_;
        private int reaction_;
        private String id_ = "";
        private String creatorId_ = "";

        private ReactionData() {
        }

        private void clearChange() {
            this.change_ = 0;
        }

        private void clearCreatorId() {
            this.creatorId_ = getDefaultInstance().getCreatorId();
        }

        private void clearGroup() {
            this.group_ = null;
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearReaction() {
            this.reaction_ = 0;
        }

        public static ReactionData defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ReactionData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeGroup(Group group) {
            group.getClass();
            Group group2 = this.group_;
            if (group2 == null || group2 == Group.getDefaultInstance()) {
                this.group_ = group;
            } else {
                this.group_ = Group.newBuilder(this.group_).mergeFrom(group).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ReactionData parseDelimitedFrom(InputStream input) throws IOException {
            return (ReactionData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReactionData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ReactionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<ReactionData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setChange(int value) {
            this.change_ = value;
        }

        private void setCreatorId(String value) {
            value.getClass();
            this.creatorId_ = value;
        }

        private void setCreatorIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.creatorId_ = value.toStringUtf8();
        }

        private void setGroup(Group value) {
            value.getClass();
            this.group_ = value;
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setReaction(Reaction value) {
            this.reaction_ = value.getNumber();
        }

        private void setReactionValue(int value) {
            this.reaction_ = value;
        }

        public int getChange() {
            return this.change_;
        }

        public String getCreatorId() {
            return this.creatorId_;
        }

        public ByteString getCreatorIdBytes() {
            return ByteString.copyFromUtf8(this.creatorId_);
        }

        public Group getGroup() {
            Group group = this.group_;
            return group == null ? Group.getDefaultInstance() : group;
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public Reaction getReaction() {
            Reaction result = Reaction.forNumber(this.reaction_);
            return result == null ? Reaction.UNRECOGNIZED : result;
        }

        public int getReactionValue() {
            return this.reaction_;
        }

        public boolean hasGroup() {
            return this.group_ != null;
        }

        public static Builder newBuilder(ReactionData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ReactionData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReactionData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReactionData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReactionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReactionData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ReactionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReactionData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReactionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReactionData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ReactionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReactionData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReactionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReactionData parseFrom(InputStream input) throws IOException {
            return (ReactionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReactionData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReactionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReactionData parseFrom(CodedInputStream input) throws IOException {
            return (ReactionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReactionData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReactionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReactionData();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "group_", "reaction_", "creatorId_", "change_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\t\u0003\f\u0004\u0208\u0005\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ReactionData> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReactionData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ReactionData reactionData = new ReactionData();
            DEFAULT_INSTANCE = reactionData;
            GeneratedMessageLite.registerDefaultInstance(ReactionData.class, reactionData);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReactionData, Builder> implements ReactionDataOrBuilder {
            public Builder(M5 marker) {
                this();
            }

            public Builder() {
                super(ReactionData.defaultInstance());
            }
        }
    }

    public static final class User extends GeneratedMessageLite<User, User.Builder> implements UserOrBuilder {
        public static final int BADGES_FIELD_NUMBER = 5;
        public static final int DPURL_FIELD_NUMBER = 4;
        public static final int HANDLE_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 3;
        private static final User DEFAULT_INSTANCE;
        private static volatile Parser<User> PARSER;
        private Badges badges_;
        private String id_ = "";
        private String handle_ = "";
        private String name_ = "";
        private String dpUrl_ = "";

        private User() {
        }

        private void clearBadges() {
            this.badges_ = null;
        }

        private void clearDpUrl() {
            this.dpUrl_ = getDefaultInstance().getDpUrl();
        }

        private void clearHandle() {
            this.handle_ = getDefaultInstance().getHandle();
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        public static User defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static User getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeBadges(Badges badges) {
            badges.getClass();
            Badges badges2 = this.badges_;
            if (badges2 == null || badges2 == Badges.getDefaultInstance()) {
                this.badges_ = badges;
            } else {
                this.badges_ = Badges.newBuilder(this.badges_).mergeFrom(badges).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static User parseDelimitedFrom(InputStream input) throws IOException {
            return (User) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static User parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<User> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBadges(Badges value) {
            value.getClass();
            this.badges_ = value;
        }

        private void setDpUrl(String value) {
            value.getClass();
            this.dpUrl_ = value;
        }

        private void setDpUrlBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.dpUrl_ = value.toStringUtf8();
        }

        private void setHandle(String value) {
            value.getClass();
            this.handle_ = value;
        }

        private void setHandleBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.handle_ = value.toStringUtf8();
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        public Badges getBadges() {
            Badges badges = this.badges_;
            return badges == null ? Badges.getDefaultInstance() : badges;
        }

        public String getDpUrl() {
            return this.dpUrl_;
        }

        public ByteString getDpUrlBytes() {
            return ByteString.copyFromUtf8(this.dpUrl_);
        }

        public String getHandle() {
            return this.handle_;
        }

        public ByteString getHandleBytes() {
            return ByteString.copyFromUtf8(this.handle_);
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public boolean hasBadges() {
            return this.badges_ != null;
        }

        public static Builder newBuilder(User prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static User parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (User) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static User parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static User parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static User parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static User parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static User parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static User parseFrom(InputStream input) throws IOException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static User parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static User parseFrom(CodedInputStream input) throws IOException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static User parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new User();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "handle_", "name_", "dpUrl_", "badges_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<User> parser = PARSER;
                    if (parser == null) {
                        synchronized (User.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            User user = new User();
            DEFAULT_INSTANCE = user;
            GeneratedMessageLite.registerDefaultInstance(User.class, user);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<User, Builder> implements UserOrBuilder {
            public Builder(R5 marker) {
                this();
            }

            public Builder() {
                super(User.defaultInstance());
            }
        }
    }

    public static final class Badges extends GeneratedMessageLite<Badges, Badges.Builder> implements BadgesOrBuilder {
        private static final Badges DEFAULT_INSTANCE;
        private static volatile Parser<Badges> PARSER = null;
        public static final int PRO_FIELD_NUMBER = 2;
        public static final int VERIFIED_FIELD_NUMBER = 1;
        private boolean pro_;
        private boolean verified_;

        private Badges() {
        }

        private void clearPro() {
            this.pro_ = false;
        }

        private void clearVerified() {
            this.verified_ = false;
        }

        public static Badges defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Badges getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Badges parseDelimitedFrom(InputStream input) throws IOException {
            return (Badges) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Badges parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Badges) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Badges> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setPro(boolean value) {
            this.pro_ = value;
        }

        private void setVerified(boolean value) {
            this.verified_ = value;
        }

        public boolean getPro() {
            return this.pro_;
        }

        public boolean getVerified() {
            return this.verified_;
        }

        public static Builder newBuilder(Badges prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Badges parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Badges) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Badges parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Badges) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Badges parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Badges) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Badges parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Badges) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Badges parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Badges) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Badges parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Badges) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Badges parseFrom(InputStream input) throws IOException {
            return (Badges) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Badges parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Badges) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Badges parseFrom(CodedInputStream input) throws IOException {
            return (Badges) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Badges parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Badges) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Badges();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"verified_", "pro_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u0007", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Badges> parser = PARSER;
                    if (parser == null) {
                        synchronized (Badges.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Badges badges = new Badges();
            DEFAULT_INSTANCE = badges;
            GeneratedMessageLite.registerDefaultInstance(Badges.class, badges);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Badges, Builder> implements BadgesOrBuilder {
            public Builder(C5 marker) {
                this();
            }

            public Builder() {
                super(Badges.defaultInstance());
            }
        }
    }

    public static final class Comment extends GeneratedMessageLite<Comment, Comment.Builder> implements CommentOrBuilder {
        public static final int COUNTS_FIELD_NUMBER = 5;
        public static final int CREATEDAT_FIELD_NUMBER = 7;
        public static final int CREATOR_FIELD_NUMBER = 6;
        public static final int DATA_FIELD_NUMBER = 3;
        private static final Comment DEFAULT_INSTANCE;
        public static final int GROUP_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<Comment> PARSER = null;
        public static final int UPDATEDAT_FIELD_NUMBER = 8;
        private CommentCounts counts_;
        private User creator_;
        private Group group_;
        private String id_ = "";
        private String data_ = "";
        private String createdAt_ = "";
        private String updatedAt_ = "";

        private Comment() {
        }

        private void clearCounts() {
            this.counts_ = null;
        }

        private void clearCreatedAt() {
            this.createdAt_ = getDefaultInstance().getCreatedAt();
        }

        private void clearCreator() {
            this.creator_ = null;
        }

        private void clearData() {
            this.data_ = getDefaultInstance().getData();
        }

        private void clearGroup() {
            this.group_ = null;
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearUpdatedAt() {
            this.updatedAt_ = getDefaultInstance().getUpdatedAt();
        }

        public static Comment defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Comment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeCounts(CommentCounts counts) {
            counts.getClass();
            CommentCounts commentCounts = this.counts_;
            if (commentCounts == null || commentCounts == CommentCounts.getDefaultInstance()) {
                this.counts_ = counts;
            } else {
                this.counts_ = CommentCounts.newBuilder(this.counts_).mergeFrom(counts).buildPartial();
            }
        }

        private void mergeCreator(User creator) {
            creator.getClass();
            User user = this.creator_;
            if (user == null || user == User.getDefaultInstance()) {
                this.creator_ = creator;
            } else {
                this.creator_ = User.newBuilder(this.creator_).mergeFrom(creator).buildPartial();
            }
        }

        private void mergeGroup(Group group) {
            group.getClass();
            Group group2 = this.group_;
            if (group2 == null || group2 == Group.getDefaultInstance()) {
                this.group_ = group;
            } else {
                this.group_ = Group.newBuilder(this.group_).mergeFrom(group).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Comment parseDelimitedFrom(InputStream input) throws IOException {
            return (Comment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Comment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Comment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Comment> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCounts(CommentCounts value) {
            value.getClass();
            this.counts_ = value;
        }

        private void setCreatedAt(String value) {
            value.getClass();
            this.createdAt_ = value;
        }

        private void setCreatedAtBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.createdAt_ = value.toStringUtf8();
        }

        private void setCreator(User value) {
            value.getClass();
            this.creator_ = value;
        }

        private void setData(String value) {
            value.getClass();
            this.data_ = value;
        }

        private void setDataBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.data_ = value.toStringUtf8();
        }

        private void setGroup(Group value) {
            value.getClass();
            this.group_ = value;
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setUpdatedAt(String value) {
            value.getClass();
            this.updatedAt_ = value;
        }

        private void setUpdatedAtBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.updatedAt_ = value.toStringUtf8();
        }

        public CommentCounts getCounts() {
            CommentCounts commentCounts = this.counts_;
            return commentCounts == null ? CommentCounts.getDefaultInstance() : commentCounts;
        }

        public String getCreatedAt() {
            return this.createdAt_;
        }

        public ByteString getCreatedAtBytes() {
            return ByteString.copyFromUtf8(this.createdAt_);
        }

        public User getCreator() {
            User user = this.creator_;
            return user == null ? User.getDefaultInstance() : user;
        }

        public String getData() {
            return this.data_;
        }

        public ByteString getDataBytes() {
            return ByteString.copyFromUtf8(this.data_);
        }

        public Group getGroup() {
            Group group = this.group_;
            return group == null ? Group.getDefaultInstance() : group;
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public String getUpdatedAt() {
            return this.updatedAt_;
        }

        public ByteString getUpdatedAtBytes() {
            return ByteString.copyFromUtf8(this.updatedAt_);
        }

        public boolean hasCounts() {
            return this.counts_ != null;
        }

        public boolean hasCreator() {
            return this.creator_ != null;
        }

        public boolean hasGroup() {
            return this.group_ != null;
        }

        public static Builder newBuilder(Comment prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Comment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Comment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Comment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Comment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Comment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Comment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Comment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Comment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Comment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Comment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Comment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Comment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Comment parseFrom(InputStream input) throws IOException {
            return (Comment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Comment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Comment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Comment parseFrom(CodedInputStream input) throws IOException {
            return (Comment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Comment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Comment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Comment();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "group_", "data_", "counts_", "creator_", "createdAt_", "updatedAt_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\b\u0007\0\0\0\u0001\u0208\u0002\t\u0003\u0208\u0005\t\u0006\t\u0007\u0208\b\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Comment> parser = PARSER;
                    if (parser == null) {
                        synchronized (Comment.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Comment comment = new Comment();
            DEFAULT_INSTANCE = comment;
            GeneratedMessageLite.registerDefaultInstance(Comment.class, comment);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Comment, Builder> implements CommentOrBuilder {
            public Builder(D5 marker) {
                this();
            }

            public Builder() {
                super(Comment.defaultInstance());
            }
        }
    }

    public static final class CommentCounts extends GeneratedMessageLite<CommentCounts, CommentCounts.Builder> implements CommentCountsOrBuilder {
        private static final CommentCounts DEFAULT_INSTANCE;
        private static volatile Parser<CommentCounts> PARSER = null;
        public static final int REACTIONS_FIELD_NUMBER = 1;
        public static final int SHARES_FIELD_NUMBER = 2;
        private int reactions_;
        private int shares_;

        private CommentCounts() {
        }

        private void clearReactions() {
            this.reactions_ = 0;
        }

        private void clearShares() {
            this.shares_ = 0;
        }

        public static CommentCounts defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CommentCounts getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static CommentCounts parseDelimitedFrom(InputStream input) throws IOException {
            return (CommentCounts) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentCounts parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CommentCounts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<CommentCounts> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setReactions(int value) {
            this.reactions_ = value;
        }

        private void setShares(int value) {
            this.shares_ = value;
        }

        public int getReactions() {
            return this.reactions_;
        }

        public int getShares() {
            return this.shares_;
        }

        public static Builder newBuilder(CommentCounts prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CommentCounts parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentCounts) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommentCounts parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommentCounts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommentCounts parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CommentCounts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommentCounts parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommentCounts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommentCounts parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CommentCounts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommentCounts parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommentCounts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommentCounts parseFrom(InputStream input) throws IOException {
            return (CommentCounts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentCounts parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentCounts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommentCounts parseFrom(CodedInputStream input) throws IOException {
            return (CommentCounts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentCounts parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentCounts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CommentCounts();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"reactions_", "shares_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CommentCounts> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommentCounts.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            CommentCounts commentCounts = new CommentCounts();
            DEFAULT_INSTANCE = commentCounts;
            GeneratedMessageLite.registerDefaultInstance(CommentCounts.class, commentCounts);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CommentCounts, Builder> implements CommentCountsOrBuilder {
            public Builder(E5 marker) {
                this();
            }

            public Builder() {
                super(CommentCounts.defaultInstance());
            }
        }
    }

    public enum WidgetType implements Internal.EnumLite {
        POLL(0),
        UNRECOGNIZED(-1);

        private final int value;
        public static final Internal.EnumLiteMap<WidgetType> internalValueMap = new Internal.EnumLiteMap<WidgetType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public WidgetType findValueByNumber(int number) {
                return WidgetType.forNumber(number);
            }
        };

        public static final class WidgetTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new WidgetTypeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return WidgetType.forNumber(number) != null;
            }
        }

        WidgetType(int value) {
            this.value = value;
        }

        public static WidgetType forNumber(int value) {
            if (value != 0) {
                return null;
            }
            return POLL;
        }

        public static WidgetType[] allValues() {
            return new WidgetType[]{POLL, UNRECOGNIZED};
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum GroupType implements Internal.EnumLite {
        SPACE(0),
        POST(1),
        COMMENT(2),
        UNRECOGNIZED(-1);

        private final int value;
        public static final Internal.EnumLiteMap<GroupType> internalValueMap = new Internal.EnumLiteMap<GroupType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public GroupType findValueByNumber(int number) {
                return GroupType.forNumber(number);
            }
        };

        public static final class GroupTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new GroupTypeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return GroupType.forNumber(number) != null;
            }
        }

        GroupType(int value) {
            this.value = value;
        }

        public static GroupType forNumber(int value) {
            if (value == 0) {
                return SPACE;
            }
            if (value == 1) {
                return POST;
            }
            if (value != 2) {
                return null;
            }
            return COMMENT;
        }

        public static GroupType[] allValues() {
            return new GroupType[]{SPACE, POST, COMMENT, UNRECOGNIZED};
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static final class Widget extends GeneratedMessageLite<Widget, Widget.Builder> implements WidgetOrBuilder {
        private static final Widget DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<Widget> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;
        private String id_ = "";

        private Widget() {
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearType() {
            this.type_ = 0;
        }

        public static Widget defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Widget getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Widget parseDelimitedFrom(InputStream input) throws IOException {
            return (Widget) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Widget parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Widget) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Widget> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setType(WidgetType value) {
            this.type_ = value.getNumber();
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public WidgetType getType() {
            WidgetType result = WidgetType.forNumber(this.type_);
            return result == null ? WidgetType.UNRECOGNIZED : result;
        }

        public int getTypeValue() {
            return this.type_;
        }

        public static Builder newBuilder(Widget prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Widget parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Widget) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Widget parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Widget) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Widget parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Widget) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Widget parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Widget) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Widget parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Widget) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Widget parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Widget) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Widget parseFrom(InputStream input) throws IOException {
            return (Widget) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Widget parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Widget) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Widget parseFrom(CodedInputStream input) throws IOException {
            return (Widget) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Widget parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Widget) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Widget();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "type_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\f", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Widget> parser = PARSER;
                    if (parser == null) {
                        synchronized (Widget.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Widget widget = new Widget();
            DEFAULT_INSTANCE = widget;
            GeneratedMessageLite.registerDefaultInstance(Widget.class, widget);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Widget, Builder> implements WidgetOrBuilder {
            public Builder(S5 marker) {
                this();
            }

            public Builder() {
                super(Widget.defaultInstance());
            }
        }
    }

    public static final class Group extends GeneratedMessageLite<Group, Group.Builder> implements GroupOrBuilder {
        private static final Group DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 2;
        private static volatile Parser<Group> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        private String id_ = "";

        private Group() {
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearType() {
            this.type_ = 0;
        }

        public static Group defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Group getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Group parseDelimitedFrom(InputStream input) throws IOException {
            return (Group) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Group parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Group) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Group> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setType(GroupType value) {
            this.type_ = value.getNumber();
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public GroupType getType() {
            GroupType result = GroupType.forNumber(this.type_);
            return result == null ? GroupType.UNRECOGNIZED : result;
        }

        public int getTypeValue() {
            return this.type_;
        }

        public static Builder newBuilder(Group prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Group parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Group) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Group parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Group) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Group parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Group) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Group parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Group) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Group parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Group) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Group parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Group) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Group parseFrom(InputStream input) throws IOException {
            return (Group) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Group parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Group) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Group parseFrom(CodedInputStream input) throws IOException {
            return (Group) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Group parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Group) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Group();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"type_", "id_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Group> parser = PARSER;
                    if (parser == null) {
                        synchronized (Group.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Group group = new Group();
            DEFAULT_INSTANCE = group;
            GeneratedMessageLite.registerDefaultInstance(Group.class, group);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Group, Builder> implements GroupOrBuilder {
            public Builder(I5 marker) {
                this();
            }

            public Builder() {
                super(Group.defaultInstance());
            }
        }
    }

    public static final class Counts extends GeneratedMessageLite<Counts, Counts.Builder> implements CountsOrBuilder {
        public static final int COMMENTS_FIELD_NUMBER = 2;
        private static final Counts DEFAULT_INSTANCE;
        private static volatile Parser<Counts> PARSER = null;
        public static final int REACTIONS_FIELD_NUMBER = 1;
        public static final int SHARES_FIELD_NUMBER = 3;
        private int comments_;
        private int reactions_;
        private int shares_;

        private Counts() {
        }

        private void clearComments() {
            this.comments_ = 0;
        }

        private void clearReactions() {
            this.reactions_ = 0;
        }

        private void clearShares() {
            this.shares_ = 0;
        }

        public static Counts defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Counts getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Counts parseDelimitedFrom(InputStream input) throws IOException {
            return (Counts) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Counts parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Counts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Counts> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setComments(int value) {
            this.comments_ = value;
        }

        private void setReactions(int value) {
            this.reactions_ = value;
        }

        private void setShares(int value) {
            this.shares_ = value;
        }

        public int getComments() {
            return this.comments_;
        }

        public int getReactions() {
            return this.reactions_;
        }

        public int getShares() {
            return this.shares_;
        }

        public static Builder newBuilder(Counts prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Counts parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Counts) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Counts parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Counts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Counts parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Counts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Counts parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Counts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Counts parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Counts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Counts parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Counts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Counts parseFrom(InputStream input) throws IOException {
            return (Counts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Counts parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Counts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Counts parseFrom(CodedInputStream input) throws IOException {
            return (Counts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Counts parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Counts) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Counts();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"reactions_", "comments_", "shares_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Counts> parser = PARSER;
                    if (parser == null) {
                        synchronized (Counts.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Counts counts = new Counts();
            DEFAULT_INSTANCE = counts;
            GeneratedMessageLite.registerDefaultInstance(Counts.class, counts);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Counts, Builder> implements CountsOrBuilder {
            public Builder(G5 marker) {
                this();
            }

            public Builder() {
                super(Counts.defaultInstance());
            }
        }
    }

    public static final class Post extends GeneratedMessageLite<Post, Post.Builder> implements PostOrBuilder {
        public static final int COUNTS_FIELD_NUMBER = 3;
        public static final int CREATEDAT_FIELD_NUMBER = 5;
        public static final int CREATOR_FIELD_NUMBER = 4;
        private static final Post DEFAULT_INSTANCE;
        public static final int GROUP_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<Post> PARSER = null;
        public static final int UPDATEDAT_FIELD_NUMBER = 6;
        public static final int WIDGET_FIELD_NUMBER = 7;
        private int bitField0_;
        private Counts counts_;
        private User creator_;
        private Group group_;
        private Widget widget_;
        private String id_ = "";
        private String createdAt_ = "";
        private String updatedAt_ = "";

        private Post() {
        }

        private void clearCounts() {
            this.counts_ = null;
        }

        private void clearCreatedAt() {
            this.createdAt_ = getDefaultInstance().getCreatedAt();
        }

        private void clearCreator() {
            this.creator_ = null;
        }

        private void clearGroup() {
            this.group_ = null;
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearUpdatedAt() {
            this.updatedAt_ = getDefaultInstance().getUpdatedAt();
        }

        private void clearWidget() {
            this.widget_ = null;
            this.bitField0_ &= -2;
        }

        public static Post defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Post getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeCounts(Counts counts) {
            counts.getClass();
            Counts counts2 = this.counts_;
            if (counts2 == null || counts2 == Counts.getDefaultInstance()) {
                this.counts_ = counts;
            } else {
                this.counts_ = Counts.newBuilder(this.counts_).mergeFrom(counts).buildPartial();
            }
        }

        private void mergeCreator(User creator) {
            creator.getClass();
            User user = this.creator_;
            if (user == null || user == User.getDefaultInstance()) {
                this.creator_ = creator;
            } else {
                this.creator_ = User.newBuilder(this.creator_).mergeFrom(creator).buildPartial();
            }
        }

        private void mergeGroup(Group group) {
            group.getClass();
            Group group2 = this.group_;
            if (group2 == null || group2 == Group.getDefaultInstance()) {
                this.group_ = group;
            } else {
                this.group_ = Group.newBuilder(this.group_).mergeFrom(group).buildPartial();
            }
        }

        private void mergeWidget(Widget widget) {
            widget.getClass();
            Widget widget2 = this.widget_;
            if (widget2 == null || widget2 == Widget.getDefaultInstance()) {
                this.widget_ = widget;
            } else {
                this.widget_ = Widget.newBuilder(this.widget_).mergeFrom(widget).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Post parseDelimitedFrom(InputStream input) throws IOException {
            return (Post) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Post parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Post) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Post> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCounts(Counts value) {
            value.getClass();
            this.counts_ = value;
        }

        private void setCreatedAt(String value) {
            value.getClass();
            this.createdAt_ = value;
        }

        private void setCreatedAtBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.createdAt_ = value.toStringUtf8();
        }

        private void setCreator(User value) {
            value.getClass();
            this.creator_ = value;
        }

        private void setGroup(Group value) {
            value.getClass();
            this.group_ = value;
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setUpdatedAt(String value) {
            value.getClass();
            this.updatedAt_ = value;
        }

        private void setUpdatedAtBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.updatedAt_ = value.toStringUtf8();
        }

        private void setWidget(Widget value) {
            value.getClass();
            this.widget_ = value;
            this.bitField0_ |= 1;
        }

        public Counts getCounts() {
            Counts counts = this.counts_;
            return counts == null ? Counts.getDefaultInstance() : counts;
        }

        public String getCreatedAt() {
            return this.createdAt_;
        }

        public ByteString getCreatedAtBytes() {
            return ByteString.copyFromUtf8(this.createdAt_);
        }

        public User getCreator() {
            User user = this.creator_;
            return user == null ? User.getDefaultInstance() : user;
        }

        public Group getGroup() {
            Group group = this.group_;
            return group == null ? Group.getDefaultInstance() : group;
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public String getUpdatedAt() {
            return this.updatedAt_;
        }

        public ByteString getUpdatedAtBytes() {
            return ByteString.copyFromUtf8(this.updatedAt_);
        }

        public Widget getWidget() {
            Widget widget = this.widget_;
            return widget == null ? Widget.getDefaultInstance() : widget;
        }

        public boolean hasCounts() {
            return this.counts_ != null;
        }

        public boolean hasCreator() {
            return this.creator_ != null;
        }

        public boolean hasGroup() {
            return this.group_ != null;
        }

        public boolean hasWidget() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(Post prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Post parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Post) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Post parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Post) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Post parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Post) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Post parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Post) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Post parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Post) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Post parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Post) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Post parseFrom(InputStream input) throws IOException {
            return (Post) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Post parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Post) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Post parseFrom(CodedInputStream input) throws IOException {
            return (Post) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Post parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Post) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Post();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "id_", "group_", "counts_", "creator_", "createdAt_", "updatedAt_", "widget_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\t\u0003\t\u0004\t\u0005\u0208\u0006\u0208\u0007\u1009\0", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Post> parser = PARSER;
                    if (parser == null) {
                        synchronized (Post.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Post post = new Post();
            DEFAULT_INSTANCE = post;
            GeneratedMessageLite.registerDefaultInstance(Post.class, post);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Post, Builder> implements PostOrBuilder {
            public Builder(J5 marker) {
                this();
            }

            public Builder() {
                super(Post.defaultInstance());
            }
        }
    }

    public static final class Error extends GeneratedMessageLite<Error, Error.Builder> implements ErrorOrBuilder {
        private static final Error DEFAULT_INSTANCE;
        public static final int MESSAGE_FIELD_NUMBER = 1;
        private static volatile Parser<Error> PARSER;
        private String message_ = "";

        private Error() {
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        public static Error defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Error parseDelimitedFrom(InputStream input) throws IOException {
            return (Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setMessage(String value) {
            value.getClass();
            this.message_ = value;
        }

        private void setMessageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        public String getMessage() {
            return this.message_;
        }

        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        public static Builder newBuilder(Error prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Error parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(InputStream input) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Error parseFrom(CodedInputStream input) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Error();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"message_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Error error = new Error();
            DEFAULT_INSTANCE = error;
            GeneratedMessageLite.registerDefaultInstance(Error.class, error);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Error, Builder> implements ErrorOrBuilder {
            public Builder(H5 marker) {
                this();
            }

            public Builder() {
                super(Error.defaultInstance());
            }
        }
    }

    public static final class CommentRemoved extends GeneratedMessageLite<CommentRemoved, CommentRemoved.Builder> implements CommentRemovedOrBuilder {
        private static final CommentRemoved DEFAULT_INSTANCE;
        public static final int GROUP_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        private static volatile Parser<CommentRemoved> PARSER;
        private Group group_;
        private String id_ = "";

        private CommentRemoved() {
        }

        private void clearGroup() {
            this.group_ = null;
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        public static CommentRemoved defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CommentRemoved getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeGroup(Group group) {
            group.getClass();
            Group group2 = this.group_;
            if (group2 == null || group2 == Group.getDefaultInstance()) {
                this.group_ = group;
            } else {
                this.group_ = Group.newBuilder(this.group_).mergeFrom(group).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static CommentRemoved parseDelimitedFrom(InputStream input) throws IOException {
            return (CommentRemoved) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentRemoved parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CommentRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<CommentRemoved> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setGroup(Group value) {
            value.getClass();
            this.group_ = value;
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        public Group getGroup() {
            Group group = this.group_;
            return group == null ? Group.getDefaultInstance() : group;
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public boolean hasGroup() {
            return this.group_ != null;
        }

        public static Builder newBuilder(CommentRemoved prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CommentRemoved parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentRemoved) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommentRemoved parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommentRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommentRemoved parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CommentRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommentRemoved parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommentRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommentRemoved parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CommentRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommentRemoved parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommentRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommentRemoved parseFrom(InputStream input) throws IOException {
            return (CommentRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentRemoved parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommentRemoved parseFrom(CodedInputStream input) throws IOException {
            return (CommentRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommentRemoved parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommentRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CommentRemoved();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"group_", "id_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CommentRemoved> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommentRemoved.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            CommentRemoved commentRemoved = new CommentRemoved();
            DEFAULT_INSTANCE = commentRemoved;
            GeneratedMessageLite.registerDefaultInstance(CommentRemoved.class, commentRemoved);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CommentRemoved, Builder> implements CommentRemovedOrBuilder {
            public Builder(F5 marker) {
                this();
            }

            public Builder() {
                super(CommentRemoved.defaultInstance());
            }
        }
    }

    public static final class PostRemoved extends GeneratedMessageLite<PostRemoved, PostRemoved.Builder> implements PostRemovedOrBuilder {
        private static final PostRemoved DEFAULT_INSTANCE;
        public static final int GROUP_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        private static volatile Parser<PostRemoved> PARSER;
        private Group group_;
        private String id_ = "";

        private PostRemoved() {
        }

        private void clearGroup() {
            this.group_ = null;
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        public static PostRemoved defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PostRemoved getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeGroup(Group group) {
            group.getClass();
            Group group2 = this.group_;
            if (group2 == null || group2 == Group.getDefaultInstance()) {
                this.group_ = group;
            } else {
                this.group_ = Group.newBuilder(this.group_).mergeFrom(group).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PostRemoved parseDelimitedFrom(InputStream input) throws IOException {
            return (PostRemoved) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PostRemoved parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PostRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<PostRemoved> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setGroup(Group value) {
            value.getClass();
            this.group_ = value;
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        public Group getGroup() {
            Group group = this.group_;
            return group == null ? Group.getDefaultInstance() : group;
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public boolean hasGroup() {
            return this.group_ != null;
        }

        public static Builder newBuilder(PostRemoved prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PostRemoved parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PostRemoved) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PostRemoved parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PostRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PostRemoved parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PostRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PostRemoved parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PostRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PostRemoved parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PostRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PostRemoved parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PostRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PostRemoved parseFrom(InputStream input) throws IOException {
            return (PostRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PostRemoved parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PostRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PostRemoved parseFrom(CodedInputStream input) throws IOException {
            return (PostRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PostRemoved parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PostRemoved) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PostRemoved();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"group_", "id_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PostRemoved> parser = PARSER;
                    if (parser == null) {
                        synchronized (PostRemoved.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            PostRemoved postRemoved = new PostRemoved();
            DEFAULT_INSTANCE = postRemoved;
            GeneratedMessageLite.registerDefaultInstance(PostRemoved.class, postRemoved);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PostRemoved, Builder> implements PostRemovedOrBuilder {
            public Builder(K5 marker) {
                this();
            }

            public Builder() {
                super(PostRemoved.defaultInstance());
            }
        }
    }

    public static final class SpaceSubscription extends GeneratedMessageLite<SpaceSubscription, SpaceSubscription.Builder> implements SpaceSubscriptionOrBuilder {
        private static final SpaceSubscription DEFAULT_INSTANCE;
        private static volatile Parser<SpaceSubscription> PARSER = null;
        public static final int REQUEST_FIELD_NUMBER = 2;
        public static final int SPACES_FIELD_NUMBER = 1;
        private int request_;
        private Internal.ProtobufList<String> spaces_ = GeneratedMessageLite.emptyProtobufList();

        private SpaceSubscription() {
        }

        private void clearRequest() {
            this.request_ = 0;
        }

        private void clearSpaces() {
            this.spaces_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureSpacesIsMutable() {
            Internal.ProtobufList<String> protobufList = this.spaces_;
            if (!protobufList.isModifiable()) {
                this.spaces_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static SpaceSubscription defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SpaceSubscription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static SpaceSubscription parseDelimitedFrom(InputStream input) throws IOException {
            return (SpaceSubscription) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpaceSubscription parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SpaceSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<SpaceSubscription> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setRequest(SubscriptionType value) {
            this.request_ = value.getNumber();
        }

        private void setRequestValue(int value) {
            this.request_ = value;
        }

        private void setSpaces(int index, String value) {
            value.getClass();
            ensureSpacesIsMutable();
            this.spaces_.set(index, value);
        }

        public SubscriptionType getRequest() {
            SubscriptionType result = SubscriptionType.forNumber(this.request_);
            return result == null ? SubscriptionType.UNRECOGNIZED : result;
        }

        public int getRequestValue() {
            return this.request_;
        }

        public String getSpaces(int index) {
            return this.spaces_.get(index);
        }

        public ByteString getSpacesBytes(int index) {
            return ByteString.copyFromUtf8(this.spaces_.get(index));
        }

        public int getSpacesCount() {
            return this.spaces_.size();
        }

        public List<String> getSpacesList() {
            return this.spaces_;
        }

        public static Builder newBuilder(SpaceSubscription prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SpaceSubscription parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SpaceSubscription) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpaceSubscription parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SpaceSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpaceSubscription parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SpaceSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SpaceSubscription parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SpaceSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpaceSubscription parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SpaceSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SpaceSubscription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SpaceSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpaceSubscription parseFrom(InputStream input) throws IOException {
            return (SpaceSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SpaceSubscription parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SpaceSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpaceSubscription parseFrom(CodedInputStream input) throws IOException {
            return (SpaceSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SpaceSubscription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SpaceSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SpaceSubscription();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"spaces_", "request_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u021a\u0002\f", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SpaceSubscription> parser = PARSER;
                    if (parser == null) {
                        synchronized (SpaceSubscription.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            SpaceSubscription spaceSubscription = new SpaceSubscription();
            DEFAULT_INSTANCE = spaceSubscription;
            GeneratedMessageLite.registerDefaultInstance(SpaceSubscription.class, spaceSubscription);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SpaceSubscription, Builder> implements SpaceSubscriptionOrBuilder {
            public Builder(Q5 marker) {
                this();
            }

            public Builder() {
                super(SpaceSubscription.defaultInstance());
            }

            public Builder addAllSpaces(Iterable<String> values) {
                copyOnWrite();
                SpaceSubscription.addAllSpacesTo((SpaceSubscription) this.instance, values);
                return this;
            }

            public Builder setRequest(SubscriptionType value) {
                copyOnWrite();
                SpaceSubscription.setRequestTo((SpaceSubscription) this.instance, value);
                return this;
            }
        }

        public static void addAllSpacesTo(SpaceSubscription instance, Iterable values) {
            instance.addAllSpaces(values);
        }

        public static void setRequestTo(SpaceSubscription instance, SubscriptionType value) {
            instance.setRequest(value);
        }

        private void addAllSpaces(Iterable<String> values) {
            ensureSpacesIsMutable();
            AbstractMessageLite.addAll(values, this.spaces_);
        }

        private void addSpaces(String value) {
            value.getClass();
            ensureSpacesIsMutable();
            this.spaces_.add(value);
        }

        private void addSpacesBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureSpacesIsMutable();
            this.spaces_.add(value.toStringUtf8());
        }
    }

    public static final class PostSubscription extends GeneratedMessageLite<PostSubscription, PostSubscription.Builder> implements PostSubscriptionOrBuilder {
        private static final PostSubscription DEFAULT_INSTANCE;
        private static volatile Parser<PostSubscription> PARSER = null;
        public static final int POSTS_FIELD_NUMBER = 1;
        public static final int REQUEST_FIELD_NUMBER = 2;
        private int request_;
        private Internal.ProtobufList<String> posts_ = GeneratedMessageLite.emptyProtobufList();

        private PostSubscription() {
        }

        private void clearPosts() {
            this.posts_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRequest() {
            this.request_ = 0;
        }

        private void ensurePostsIsMutable() {
            Internal.ProtobufList<String> protobufList = this.posts_;
            if (!protobufList.isModifiable()) {
                this.posts_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static PostSubscription defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PostSubscription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PostSubscription parseDelimitedFrom(InputStream input) throws IOException {
            return (PostSubscription) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PostSubscription parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PostSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<PostSubscription> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setPosts(int index, String value) {
            value.getClass();
            ensurePostsIsMutable();
            this.posts_.set(index, value);
        }

        private void setRequest(SubscriptionType value) {
            this.request_ = value.getNumber();
        }

        private void setRequestValue(int value) {
            this.request_ = value;
        }

        public String getPosts(int index) {
            return this.posts_.get(index);
        }

        public ByteString getPostsBytes(int index) {
            return ByteString.copyFromUtf8(this.posts_.get(index));
        }

        public int getPostsCount() {
            return this.posts_.size();
        }

        public List<String> getPostsList() {
            return this.posts_;
        }

        public SubscriptionType getRequest() {
            SubscriptionType result = SubscriptionType.forNumber(this.request_);
            return result == null ? SubscriptionType.UNRECOGNIZED : result;
        }

        public int getRequestValue() {
            return this.request_;
        }

        public static Builder newBuilder(PostSubscription prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PostSubscription parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PostSubscription) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PostSubscription parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PostSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PostSubscription parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PostSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PostSubscription parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PostSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PostSubscription parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PostSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PostSubscription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PostSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PostSubscription parseFrom(InputStream input) throws IOException {
            return (PostSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PostSubscription parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PostSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PostSubscription parseFrom(CodedInputStream input) throws IOException {
            return (PostSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PostSubscription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PostSubscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PostSubscription();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"posts_", "request_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u021a\u0002\f", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PostSubscription> parser = PARSER;
                    if (parser == null) {
                        synchronized (PostSubscription.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            PostSubscription postSubscription = new PostSubscription();
            DEFAULT_INSTANCE = postSubscription;
            GeneratedMessageLite.registerDefaultInstance(PostSubscription.class, postSubscription);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PostSubscription, Builder> implements PostSubscriptionOrBuilder {
            public Builder(L5 marker) {
                this();
            }

            public Builder() {
                super(PostSubscription.defaultInstance());
            }

            public Builder addPosts(String value) {
                copyOnWrite();
                PostSubscription.addPostTo((PostSubscription) this.instance, value);
                return this;
            }

            public Builder setRequest(SubscriptionType value) {
                copyOnWrite();
                PostSubscription.setRequestTo((PostSubscription) this.instance, value);
                return this;
            }

            public Builder addAllPosts(Iterable<String> values) {
                copyOnWrite();
                PostSubscription.addAllPostsTo((PostSubscription) this.instance, values);
                return this;
            }
        }

        public static void addAllPostsTo(PostSubscription instance, Iterable values) {
            instance.addAllPosts(values);
        }

        public static void addPostTo(PostSubscription instance, String value) {
            instance.addPosts(value);
        }

        public static void setRequestTo(PostSubscription instance, SubscriptionType value) {
            instance.setRequest(value);
        }

        private void addAllPosts(Iterable<String> values) {
            ensurePostsIsMutable();
            AbstractMessageLite.addAll(values, this.posts_);
        }

        private void addPosts(String value) {
            value.getClass();
            ensurePostsIsMutable();
            this.posts_.add(value);
        }

        private void addPostsBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensurePostsIsMutable();
            this.posts_.add(value.toStringUtf8());
        }
    }

    public static final class Acknowledgement extends GeneratedMessageLite<Acknowledgement, Acknowledgement.Builder> implements AcknowledgementOrBuilder {
        private static final Acknowledgement DEFAULT_INSTANCE;
        public static final int MESSAGE_FIELD_NUMBER = 1;
        private static volatile Parser<Acknowledgement> PARSER;
        private String message_ = "";

        private Acknowledgement() {
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        public static Acknowledgement defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Acknowledgement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Acknowledgement parseDelimitedFrom(InputStream input) throws IOException {
            return (Acknowledgement) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Acknowledgement parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Acknowledgement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Acknowledgement> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setMessage(String value) {
            value.getClass();
            this.message_ = value;
        }

        private void setMessageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        public String getMessage() {
            return this.message_;
        }

        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        public static Builder newBuilder(Acknowledgement prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Acknowledgement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Acknowledgement) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Acknowledgement parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Acknowledgement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Acknowledgement parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Acknowledgement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Acknowledgement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Acknowledgement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Acknowledgement parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Acknowledgement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Acknowledgement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Acknowledgement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Acknowledgement parseFrom(InputStream input) throws IOException {
            return (Acknowledgement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Acknowledgement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Acknowledgement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Acknowledgement parseFrom(CodedInputStream input) throws IOException {
            return (Acknowledgement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Acknowledgement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Acknowledgement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Acknowledgement();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"message_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Acknowledgement> parser = PARSER;
                    if (parser == null) {
                        synchronized (Acknowledgement.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Acknowledgement acknowledgement = new Acknowledgement();
            DEFAULT_INSTANCE = acknowledgement;
            GeneratedMessageLite.registerDefaultInstance(Acknowledgement.class, acknowledgement);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Acknowledgement, Builder> implements AcknowledgementOrBuilder {
            public Builder(B5 marker) {
                this();
            }

            public Builder() {
                super(Acknowledgement.defaultInstance());
            }
        }
    }

    public static final class Response extends GeneratedMessageLite<Response, Response.Builder> implements ResponseOrBuilder {
        public static final int ACKNOWLEDGEMENT_FIELD_NUMBER = 2;
        public static final int COMMENTADDED_FIELD_NUMBER = 6;
        public static final int COMMENTREMOVED_FIELD_NUMBER = 7;
        private static final Response DEFAULT_INSTANCE;
        public static final int ERROR_FIELD_NUMBER = 3;
        private static volatile Parser<Response> PARSER = null;
        public static final int POSTADDED_FIELD_NUMBER = 4;
        public static final int POSTREMOVED_FIELD_NUMBER = 5;
        public static final int REACTIONUPDATE_FIELD_NUMBER = 8;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private Object response_;
        private int responseCase_;
        private boolean success_;

        public enum ResponseCase {
            ACKNOWLEDGEMENT(2),
            ERROR(3),
            POSTADDED(4),
            POSTREMOVED(5),
            COMMENTADDED(6),
            COMMENTREMOVED(7),
            REACTIONUPDATE(8),
            RESPONSE_NOT_SET(0);

            private final int value;

            ResponseCase(int value) {
                this.value = value;
            }

            public static ResponseCase forNumber(int value) {
                if (value == 0) {
                    return RESPONSE_NOT_SET;
                }
                switch (value) {
                    case 2:
                        return ACKNOWLEDGEMENT;
                    case 3:
                        return ERROR;
                    case 4:
                        return POSTADDED;
                    case 5:
                        return POSTREMOVED;
                    case 6:
                        return COMMENTADDED;
                    case 7:
                        return COMMENTREMOVED;
                    case 8:
                        return REACTIONUPDATE;
                    default:
                        return null;
                }
            }

            public static ResponseCase[] allCases() {
                return new ResponseCase[]{ACKNOWLEDGEMENT, ERROR, POSTADDED, POSTREMOVED, COMMENTADDED, COMMENTREMOVED, REACTIONUPDATE, RESPONSE_NOT_SET};
            }
        }

        private Response() {
            this.responseCase_ = 0;
        }

        private void clearAcknowledgement() {
            if (this.responseCase_ == 2) {
                this.responseCase_ = 0;
                this.response_ = null;
            }
        }

        private void clearCommentAdded() {
            if (this.responseCase_ == 6) {
                this.responseCase_ = 0;
                this.response_ = null;
            }
        }

        private void clearCommentRemoved() {
            if (this.responseCase_ == 7) {
                this.responseCase_ = 0;
                this.response_ = null;
            }
        }

        private void clearError() {
            if (this.responseCase_ == 3) {
                this.responseCase_ = 0;
                this.response_ = null;
            }
        }

        private void clearPostAdded() {
            if (this.responseCase_ == 4) {
                this.responseCase_ = 0;
                this.response_ = null;
            }
        }

        private void clearPostRemoved() {
            if (this.responseCase_ == 5) {
                this.responseCase_ = 0;
                this.response_ = null;
            }
        }

        private void clearReactionUpdate() {
            if (this.responseCase_ == 8) {
                this.responseCase_ = 0;
                this.response_ = null;
            }
        }

        private void clearResponse() {
            this.responseCase_ = 0;
            this.response_ = null;
        }

        private void clearSuccess() {
            this.success_ = false;
        }

        public static Response defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeAcknowledgement(Acknowledgement value) {
            value.getClass();
            if (this.responseCase_ != 2 || this.response_ == Acknowledgement.getDefaultInstance()) {
                this.response_ = value;
            } else {
                this.response_ = Acknowledgement.newBuilder((Acknowledgement) this.response_).mergeFrom(value).buildPartial();
            }
            this.responseCase_ = 2;
        }

        private void mergeCommentAdded(Comment value) {
            value.getClass();
            if (this.responseCase_ != 6 || this.response_ == Comment.getDefaultInstance()) {
                this.response_ = value;
            } else {
                this.response_ = Comment.newBuilder((Comment) this.response_).mergeFrom(value).buildPartial();
            }
            this.responseCase_ = 6;
        }

        private void mergeCommentRemoved(CommentRemoved value) {
            value.getClass();
            if (this.responseCase_ != 7 || this.response_ == CommentRemoved.getDefaultInstance()) {
                this.response_ = value;
            } else {
                this.response_ = CommentRemoved.newBuilder((CommentRemoved) this.response_).mergeFrom(value).buildPartial();
            }
            this.responseCase_ = 7;
        }

        private void mergeError(Error value) {
            value.getClass();
            if (this.responseCase_ != 3 || this.response_ == Error.getDefaultInstance()) {
                this.response_ = value;
            } else {
                this.response_ = Error.newBuilder((Error) this.response_).mergeFrom(value).buildPartial();
            }
            this.responseCase_ = 3;
        }

        private void mergePostAdded(Post value) {
            value.getClass();
            if (this.responseCase_ != 4 || this.response_ == Post.getDefaultInstance()) {
                this.response_ = value;
            } else {
                this.response_ = Post.newBuilder((Post) this.response_).mergeFrom(value).buildPartial();
            }
            this.responseCase_ = 4;
        }

        private void mergePostRemoved(PostRemoved value) {
            value.getClass();
            if (this.responseCase_ != 5 || this.response_ == PostRemoved.getDefaultInstance()) {
                this.response_ = value;
            } else {
                this.response_ = PostRemoved.newBuilder((PostRemoved) this.response_).mergeFrom(value).buildPartial();
            }
            this.responseCase_ = 5;
        }

        private void mergeReactionUpdate(ReactionData value) {
            value.getClass();
            if (this.responseCase_ != 8 || this.response_ == ReactionData.getDefaultInstance()) {
                this.response_ = value;
            } else {
                this.response_ = ReactionData.newBuilder((ReactionData) this.response_).mergeFrom(value).buildPartial();
            }
            this.responseCase_ = 8;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return (Response) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Response> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAcknowledgement(Acknowledgement value) {
            value.getClass();
            this.response_ = value;
            this.responseCase_ = 2;
        }

        private void setCommentAdded(Comment value) {
            value.getClass();
            this.response_ = value;
            this.responseCase_ = 6;
        }

        private void setCommentRemoved(CommentRemoved value) {
            value.getClass();
            this.response_ = value;
            this.responseCase_ = 7;
        }

        private void setError(Error value) {
            value.getClass();
            this.response_ = value;
            this.responseCase_ = 3;
        }

        private void setPostAdded(Post value) {
            value.getClass();
            this.response_ = value;
            this.responseCase_ = 4;
        }

        private void setPostRemoved(PostRemoved value) {
            value.getClass();
            this.response_ = value;
            this.responseCase_ = 5;
        }

        private void setReactionUpdate(ReactionData value) {
            value.getClass();
            this.response_ = value;
            this.responseCase_ = 8;
        }

        private void setSuccess(boolean value) {
            this.success_ = value;
        }

        public Acknowledgement getAcknowledgement() {
            if (this.responseCase_ == 2) {
                return (Acknowledgement) this.response_;
            }
            return Acknowledgement.getDefaultInstance();
        }

        public Comment getCommentAdded() {
            if (this.responseCase_ == 6) {
                return (Comment) this.response_;
            }
            return Comment.getDefaultInstance();
        }

        public CommentRemoved getCommentRemoved() {
            if (this.responseCase_ == 7) {
                return (CommentRemoved) this.response_;
            }
            return CommentRemoved.getDefaultInstance();
        }

        public Error getError() {
            if (this.responseCase_ == 3) {
                return (Error) this.response_;
            }
            return Error.getDefaultInstance();
        }

        public Post getPostAdded() {
            if (this.responseCase_ == 4) {
                return (Post) this.response_;
            }
            return Post.getDefaultInstance();
        }

        public PostRemoved getPostRemoved() {
            if (this.responseCase_ == 5) {
                return (PostRemoved) this.response_;
            }
            return PostRemoved.getDefaultInstance();
        }

        public ReactionData getReactionUpdate() {
            if (this.responseCase_ == 8) {
                return (ReactionData) this.response_;
            }
            return ReactionData.getDefaultInstance();
        }

        public ResponseCase getResponseCase() {
            return ResponseCase.forNumber(this.responseCase_);
        }

        public boolean getSuccess() {
            return this.success_;
        }

        public boolean hasAcknowledgement() {
            return this.responseCase_ == 2;
        }

        public boolean hasCommentAdded() {
            return this.responseCase_ == 6;
        }

        public boolean hasCommentRemoved() {
            return this.responseCase_ == 7;
        }

        public boolean hasError() {
            return this.responseCase_ == 3;
        }

        public boolean hasPostAdded() {
            return this.responseCase_ == 4;
        }

        public boolean hasPostRemoved() {
            return this.responseCase_ == 5;
        }

        public boolean hasReactionUpdate() {
            return this.responseCase_ == 8;
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Response();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"response_", "responseCase_", "success_", Acknowledgement.class, Error.class, Post.class, PostRemoved.class, Comment.class, CommentRemoved.class, ReactionData.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\b\u0001\0\u0001\b\b\0\0\0\u0001\u0007\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Response> parser = PARSER;
                    if (parser == null) {
                        synchronized (Response.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Response response = new Response();
            DEFAULT_INSTANCE = response;
            GeneratedMessageLite.registerDefaultInstance(Response.class, response);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Response, Builder> implements ResponseOrBuilder {
            public Builder(O5 marker) {
                this();
            }

            public Builder() {
                super(Response.defaultInstance());
            }
        }
    }

    public static final class ResponseList extends GeneratedMessageLite<ResponseList, ResponseList.Builder> implements ResponseListOrBuilder {
        public static final int DATA_FIELD_NUMBER = 1;
        private static final ResponseList DEFAULT_INSTANCE;
        private static volatile Parser<ResponseList> PARSER;
        private Internal.ProtobufList<Response> data_ = GeneratedMessageLite.emptyProtobufList();

        private ResponseList() {
        }

        private void addAllData(Iterable<? extends Response> values) {
            ensureDataIsMutable();
            AbstractMessageLite.addAll(values, this.data_);
        }

        private void addData(Response value) {
            value.getClass();
            ensureDataIsMutable();
            this.data_.add(value);
        }

        private void addData(int index, Response value) {
            value.getClass();
            ensureDataIsMutable();
            this.data_.add(index, value);
        }

        private void clearData() {
            this.data_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureDataIsMutable() {
            Internal.ProtobufList<Response> protobufList = this.data_;
            if (!protobufList.isModifiable()) {
                this.data_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static ResponseList defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ResponseList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ResponseList parseDelimitedFrom(InputStream input) throws IOException {
            return (ResponseList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ResponseList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ResponseList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<ResponseList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeData(int index) {
            ensureDataIsMutable();
            this.data_.remove(index);
        }

        private void setData(int index, Response value) {
            value.getClass();
            ensureDataIsMutable();
            this.data_.set(index, value);
        }

        public Response getData(int index) {
            return this.data_.get(index);
        }

        public int getDataCount() {
            return this.data_.size();
        }

        public List<Response> getDataList() {
            return this.data_;
        }

        public ResponseOrBuilder getDataOrBuilder(int index) {
            return this.data_.get(index);
        }

        public List<? extends ResponseOrBuilder> getDataOrBuilderList() {
            return this.data_;
        }

        public static Builder newBuilder(ResponseList prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ResponseList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ResponseList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ResponseList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ResponseList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ResponseList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ResponseList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ResponseList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ResponseList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ResponseList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ResponseList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ResponseList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ResponseList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ResponseList parseFrom(InputStream input) throws IOException {
            return (ResponseList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ResponseList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ResponseList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ResponseList parseFrom(CodedInputStream input) throws IOException {
            return (ResponseList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ResponseList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ResponseList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ResponseList();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"data_", Response.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ResponseList> parser = PARSER;
                    if (parser == null) {
                        synchronized (ResponseList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ResponseList responseList = new ResponseList();
            DEFAULT_INSTANCE = responseList;
            GeneratedMessageLite.registerDefaultInstance(ResponseList.class, responseList);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ResponseList, Builder> implements ResponseListOrBuilder {
            public Builder(P5 marker) {
                this();
            }

            public Builder() {
                super(ResponseList.defaultInstance());
            }
        }
    }

    public enum SubscriptionType implements Internal.EnumLite {
        SUBSCRIBE(0),
        UNSUBSCRIBE(1),
        UNRECOGNIZED(-1);

        private final int value;
        public static final Internal.EnumLiteMap<SubscriptionType> internalValueMap = new Internal.EnumLiteMap<SubscriptionType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public SubscriptionType findValueByNumber(int number) {
                return SubscriptionType.forNumber(number);
            }
        };

        public static final class SubscriptionTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new SubscriptionTypeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return SubscriptionType.forNumber(number) != null;
            }
        }

        SubscriptionType(int value) {
            this.value = value;
        }

        public static SubscriptionType forNumber(int value) {
            if (value == 0) {
                return SUBSCRIBE;
            }
            if (value != 1) {
                return null;
            }
            return UNSUBSCRIBE;
        }

        public static SubscriptionType[] allValues() {
            return new SubscriptionType[]{SUBSCRIBE, UNSUBSCRIBE, UNRECOGNIZED};
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static final class Request extends GeneratedMessageLite<Request, Request.Builder> implements RequestOrBuilder {
        private static final Request DEFAULT_INSTANCE;
        private static volatile Parser<Request> PARSER = null;
        public static final int POSTSUBSCRIPTION_FIELD_NUMBER = 2;
        public static final int SPACESUBSCRIPTION_FIELD_NUMBER = 1;
        private Object request_;
        private int requestCase_;

        public enum RequestCase {
            SPACESUBSCRIPTION(1),
            POSTSUBSCRIPTION(2),
            REQUEST_NOT_SET(0);

            private final int value;

            RequestCase(int value) {
                this.value = value;
            }

            public static RequestCase forNumber(int value) {
                if (value == 0) {
                    return REQUEST_NOT_SET;
                }
                if (value == 1) {
                    return SPACESUBSCRIPTION;
                }
                if (value != 2) {
                    return null;
                }
                return POSTSUBSCRIPTION;
            }

            public static RequestCase[] allCases() {
                return new RequestCase[]{SPACESUBSCRIPTION, POSTSUBSCRIPTION, REQUEST_NOT_SET};
            }
        }

        private Request() {
            this.requestCase_ = 0;
        }

        private void clearPostSubscription() {
            if (this.requestCase_ == 2) {
                this.requestCase_ = 0;
                this.request_ = null;
            }
        }

        private void clearRequest() {
            this.requestCase_ = 0;
            this.request_ = null;
        }

        private void clearSpaceSubscription() {
            if (this.requestCase_ == 1) {
                this.requestCase_ = 0;
                this.request_ = null;
            }
        }

        public static Request defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergePostSubscription(PostSubscription value) {
            value.getClass();
            if (this.requestCase_ != 2 || this.request_ == PostSubscription.getDefaultInstance()) {
                this.request_ = value;
            } else {
                this.request_ = PostSubscription.newBuilder((PostSubscription) this.request_).mergeFrom(value).buildPartial();
            }
            this.requestCase_ = 2;
        }

        private void mergeSpaceSubscription(SpaceSubscription value) {
            value.getClass();
            if (this.requestCase_ != 1 || this.request_ == SpaceSubscription.getDefaultInstance()) {
                this.request_ = value;
            } else {
                this.request_ = SpaceSubscription.newBuilder((SpaceSubscription) this.request_).mergeFrom(value).buildPartial();
            }
            this.requestCase_ = 1;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return (Request) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Request> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setPostSubscription(PostSubscription value) {
            value.getClass();
            this.request_ = value;
            this.requestCase_ = 2;
        }

        private void setSpaceSubscription(SpaceSubscription value) {
            value.getClass();
            this.request_ = value;
            this.requestCase_ = 1;
        }

        public PostSubscription getPostSubscription() {
            if (this.requestCase_ == 2) {
                return (PostSubscription) this.request_;
            }
            return PostSubscription.getDefaultInstance();
        }

        public RequestCase getRequestCase() {
            return RequestCase.forNumber(this.requestCase_);
        }

        public SpaceSubscription getSpaceSubscription() {
            if (this.requestCase_ == 1) {
                return (SpaceSubscription) this.request_;
            }
            return SpaceSubscription.getDefaultInstance();
        }

        public boolean hasPostSubscription() {
            return this.requestCase_ == 2;
        }

        public boolean hasSpaceSubscription() {
            return this.requestCase_ == 1;
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return (Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return (Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Request();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"request_", "requestCase_", SpaceSubscription.class, PostSubscription.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Request> parser = PARSER;
                    if (parser == null) {
                        synchronized (Request.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Request request = new Request();
            DEFAULT_INSTANCE = request;
            GeneratedMessageLite.registerDefaultInstance(Request.class, request);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Request, Builder> implements RequestOrBuilder {
            public Builder(N5 marker) {
                this();
            }

            public Builder() {
                super(Request.defaultInstance());
            }

            public Builder setPostSubscription(PostSubscription.Builder builderForValue) {
                copyOnWrite();
                Request.assignPostSubscription((Request) this.instance, (PostSubscription) builderForValue.build());
                return this;
            }

            public Builder setSpaceSubscription(SpaceSubscription.Builder builderForValue) {
                copyOnWrite();
                Request.assignSpaceSubscription((Request) this.instance, (SpaceSubscription) builderForValue.build());
                return this;
            }

            public Builder setPostSubscription(PostSubscription value) {
                copyOnWrite();
                Request.assignPostSubscription((Request) this.instance, value);
                return this;
            }

            public Builder setSpaceSubscription(SpaceSubscription value) {
                copyOnWrite();
                Request.assignSpaceSubscription((Request) this.instance, value);
                return this;
            }
        }

        public static void assignPostSubscription(Request instance, PostSubscription value) {
            instance.setPostSubscription(value);
        }

        public static void assignSpaceSubscription(Request instance, SpaceSubscription value) {
            instance.setSpaceSubscription(value);
        }
    }
}
