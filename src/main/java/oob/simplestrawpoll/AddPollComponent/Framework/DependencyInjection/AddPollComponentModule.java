/*
 * Wires the add-poll feature in a chain: Retrofit from the parent component becomes a
 * PollClientServiceInterface, which backs a PollRepository, which together with the view backs
 * CreatePoll. Each binding is scoped, so one component instance shares a single service,
 * repository and use case.
 */
package oob.simplestrawpoll.AddPollComponent.Framework.DependencyInjection;

import dagger.Module;
import dagger.Provides;

import oob.simplestrawpoll.AddPollComponent.Data.PollClientServiceInterface;
import oob.simplestrawpoll.AddPollComponent.Data.Repository.PollRepository;
import oob.simplestrawpoll.AddPollComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.AddPollComponent.Domain.UseCase.CreatePoll;
import oob.simplestrawpoll.AddPollComponent.Domain.ViewInterface;

import retrofit2.Retrofit;

@Module
public class AddPollComponentModule {

    /**
     * Supplied by the caller at construction and passed into the CreatePoll that provideCreatePoll
     * builds; it is the only state the module holds.
     */
    private ViewInterface viewInterface;

    public AddPollComponentModule(ViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    @Provides
    @AddPollComponentScopeInterface
    PollClientServiceInterface providePollClientServiceInterface(Retrofit retrofit) {
        return retrofit.create(PollClientServiceInterface.class);
    }

    @Provides
    @AddPollComponentScopeInterface
    PollRepositoryInterface providePollRepository(PollClientServiceInterface pollClientServiceInterface) {
        return new PollRepository(pollClientServiceInterface);
    }

    @Provides
    @AddPollComponentScopeInterface
    CreatePoll provideCreatePoll(PollRepositoryInterface pollRepositoryInterface) {
        return new CreatePoll(viewInterface, pollRepositoryInterface);
    }
}
