package uz.shs.better_player_plus;

public final class BuildConfig {}
