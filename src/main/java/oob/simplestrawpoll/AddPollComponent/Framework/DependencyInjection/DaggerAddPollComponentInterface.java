/*
 * Implements AddPollComponentInterface by chaining providers. Retrofit from the parent component
 * feeds the poll service, which feeds the repository, which feeds CreatePoll, which the members
 * injector writes into an AddPollActivity. Builder must receive both the module and the parent
 * component before build(), and initialize then wires the chain once, in dependency order. The
 * three module bindings are wrapped in DoubleCheck, so each component instance creates its
 * service, repository and use case at most once and shares them across inject calls.
 */
package oob.simplestrawpoll.AddPollComponent.Framework.DependencyInjection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.AddPollComponent.Data.PollClientServiceInterface;
import oob.simplestrawpoll.AddPollComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.AddPollComponent.Domain.UseCase.CreatePoll;
import oob.simplestrawpoll.AddPollComponent.Framework.AddPollActivity;
import oob.simplestrawpoll.AddPollComponent.Framework.AddPollActivity_MembersInjector;
import oob.simplestrawpoll.ApplicationComponent.DependencyInjection.BaseApplicationComponentInterface;

import retrofit2.Retrofit;

public final class DaggerAddPollComponentInterface implements AddPollComponentInterface {
  /**
   * Not cached: each get() asks the parent component again.
   */
  private Provider<Retrofit> getWebClientProvider;

  private Provider<PollClientServiceInterface> providePollClientServiceInterfaceProvider;

  private Provider<PollRepositoryInterface> providePollRepositoryProvider;

  private Provider<CreatePoll> provideCreatePollProvider;

  private MembersInjector<AddPollActivity> addPollActivityMembersInjector;

  private DaggerAddPollComponentInterface(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider below takes the previous one as input, so this order must be kept; a provider
    // referenced before it is assigned would still be null.
    this.getWebClientProvider = new WebClientProvider(builder.baseApplicationComponentInterface);

    // DoubleCheck memoizes the first result, giving the one-per-component behaviour that the plain
    // factory lacks.
    this.providePollClientServiceInterfaceProvider =
        DoubleCheck.provider(
            AddPollComponentModule_ProvidePollClientServiceInterfaceFactory.create(
                builder.addPollComponentModule, getWebClientProvider));

    this.providePollRepositoryProvider =
        DoubleCheck.provider(
            AddPollComponentModule_ProvidePollRepositoryFactory.create(
                builder.addPollComponentModule, providePollClientServiceInterfaceProvider));

    this.provideCreatePollProvider =
        DoubleCheck.provider(
            AddPollComponentModule_ProvideCreatePollFactory.create(
                builder.addPollComponentModule, providePollRepositoryProvider));

    // The injector receives the cached CreatePoll provider, so every activity injected by this
    // component gets the same CreatePoll.
    this.addPollActivityMembersInjector =
        AddPollActivity_MembersInjector.create(provideCreatePollProvider);
  }

  @Override
  public void inject(AddPollActivity addPollActivity) {
    addPollActivityMembersInjector.injectMembers(addPollActivity);
  }

  public static final class Builder {
    private AddPollComponentModule addPollComponentModule;

    private BaseApplicationComponentInterface baseApplicationComponentInterface;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when either dependency was never set, instead of
     * failing later inside a provider.
     */
    public AddPollComponentInterface build() {
      if (addPollComponentModule == null) {
        throw new IllegalStateException(
            AddPollComponentModule.class.getCanonicalName() + " must be set");
      }
      if (baseApplicationComponentInterface == null) {
        throw new IllegalStateException(
            BaseApplicationComponentInterface.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddPollComponentInterface(this);
    }

    public Builder addPollComponentModule(AddPollComponentModule addPollComponentModule) {
      // A null argument throws at once, so build() only ever sees fields left unset, not fields
      // set to null.
      this.addPollComponentModule = Preconditions.checkNotNull(addPollComponentModule);
      return this;
    }

    public Builder baseApplicationComponentInterface(
        BaseApplicationComponentInterface baseApplicationComponentInterface) {
      this.baseApplicationComponentInterface =
          Preconditions.checkNotNull(baseApplicationComponentInterface);
      return this;
    }
  }

  // Exposes the parent component's web client as a provider
  private static class WebClientProvider implements Provider<Retrofit> {
    private final BaseApplicationComponentInterface baseApplicationComponentInterface;

    WebClientProvider(BaseApplicationComponentInterface baseApplicationComponentInterface) {
      this.baseApplicationComponentInterface = baseApplicationComponentInterface;
    }

    @Override
    public Retrofit get() {
      // If the parent component returns null, this throws a NullPointerException at the point
      // where Retrofit is first needed.
      return Preconditions.checkNotNull(
          baseApplicationComponentInterface.getWebClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
