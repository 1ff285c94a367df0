/*
 * Produces FavoritePositionPresenter instances. get obtains a BedRepository and a
 * DeviceSettingsRepository from the stored providers and hands both to the constructor in that
 * order. It then passes the result through the stored members injector, which returns that same
 * object. Nothing is cached here, so every get call repeats the whole sequence and yields a new
 * presenter.
 */
package com.oblario.bedcontrol.presentation.ui.control.favoriteposition;

import com.oblario.bedcontrol.domain.repositories.BedRepository;
import com.oblario.bedcontrol.domain.repositories.DeviceSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavoritePositionPresenter_Factory implements Factory<FavoritePositionPresenter> {
    /**
     * Runs second, after the constructor, so injected fields or methods can rely on the
     * constructor arguments being set.
     */
    private final MembersInjector<FavoritePositionPresenter> favoritePositionPresenterMembersInjector;

    private final Provider<BedRepository> bedRepositoryProvider;

    private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

    public FavoritePositionPresenter_Factory(
            MembersInjector<FavoritePositionPresenter> favoritePositionPresenterMembersInjector,
            Provider<BedRepository> bedRepositoryProvider,
            Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
        this.favoritePositionPresenterMembersInjector = favoritePositionPresenterMembersInjector;
        this.bedRepositoryProvider = bedRepositoryProvider;
        this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
    }

    @Override
    public FavoritePositionPresenter get() {
        // If either provider throws, no presenter is built and the members injector is never
        // reached. The BedRepository is fetched first, matching the constructor's first parameter.
        return MembersInjectors.injectMembers(
                favoritePositionPresenterMembersInjector,
                new FavoritePositionPresenter(bedRepositoryProvider.get(), deviceSettingsRepositoryProvider.get()));
    }

    public static Factory<FavoritePositionPresenter> create(
            MembersInjector<FavoritePositionPresenter> favoritePositionPresenterMembersInjector,
            Provider<BedRepository> bedRepositoryProvider,
            Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider) {
        return new FavoritePositionPresenter_Factory(
                favoritePositionPresenterMembersInjector, bedRepositoryProvider, deviceSettingsRepositoryProvider);
    }
}
