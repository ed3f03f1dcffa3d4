/*
 * Supplies the home screen's objects: a poll service made from the Retrofit client, a repository
 * combining that service with SharedPreferences, and seven use cases. Each use case receives the
 * view passed to the constructor together with the repository. The component calls these methods
 * in dependency order: service, then repository, then use cases. The scope annotation on each
 * method lets the component keep one instance of each per component.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import android.content.SharedPreferences;

import dagger.Provides;

import oob.simplestrawpoll.HomeComponent.Data.PollClientServiceInterface;
import oob.simplestrawpoll.HomeComponent.Data.Repository.PollRepository;
import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.CheckPollRepositoryAvailable;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.GetPollById;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.GetSavedPolls;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.RemovePoll;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.SaveNewPoll;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.SynchronizeSavedPollWithServerInfo;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.VoteOption;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

import retrofit2.Retrofit;

@dagger.Module
public class HomeComponentModule {
    /**
     * Set once by the constructor and handed to every use case, so one module instance serves one
     * view; a component for another view needs its own module.
     */
    private ViewInterface view;

    public HomeComponentModule(ViewInterface view) {
        this.view = view;
    }

    @Provides
    @HomeComponentScopeInterface
    GetSavedPolls provideGetSavedPollsUseCase(PollRepositoryInterface pollRepository) {
        return new GetSavedPolls(view, pollRepository);
    }

    @Provides
    @HomeComponentScopeInterface
    RemovePoll provideRemovePollUseCase(PollRepositoryInterface pollRepository) {
        return new RemovePoll(view, pollRepository);
    }

    @Provides
    @HomeComponentScopeInterface
    SaveNewPoll provideSaveNewPoll(PollRepositoryInterface pollRepository) {
        return new SaveNewPoll(view, pollRepository);
    }

    @Provides
    @HomeComponentScopeInterface
    VoteOption provideVoteOption(PollRepositoryInterface pollRepository) {
        return new VoteOption(view, pollRepository);
    }

    @Provides
    @HomeComponentScopeInterface
    GetPollById provideGetPollById(PollRepositoryInterface pollRepository) {
        return new GetPollById(view, pollRepository);
    }

    @Provides
    @HomeComponentScopeInterface
    SynchronizeSavedPollWithServerInfo provideSynchronizeSavedPollWithServerInfo(PollRepositoryInterface pollRepository) {
        return new SynchronizeSavedPollWithServerInfo(view, pollRepository);
    }

    @Provides
    @HomeComponentScopeInterface
    CheckPollRepositoryAvailable provideCheckPollRepositoryAvailable(PollRepositoryInterface pollRepository) {
        return new CheckPollRepositoryAvailable(view, pollRepository);
    }

    @Provides
    @HomeComponentScopeInterface
    PollRepositoryInterface providePollRepositoryInterface(PollClientServiceInterface pollClientService, SharedPreferences prefs) {
        return new PollRepository(pollClientService, prefs);
    }

    @Provides
    @HomeComponentScopeInterface
    PollClientServiceInterface providePollClientServiceInterface(Retrofit client) {
        // Retrofit.create returns an implementation of the interface whose methods perform the
        // HTTP calls declared by its annotations. It uses the client supplied by the application
        // component.
        return client.create(PollClientServiceInterface.class);
    }
}
