package oob.simplestrawpoll.HomeComponent.Data.Model;

import java.util.List;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Option;

/**
 * The vote's body: the device's id and the chosen options.
 */
public class OptionsVoteRequest {
    private String uuid;
    private List<Option> options;

    public OptionsVoteRequest(String uuid, List<Option> options) {
        this.uuid = uuid;
        this.options = options;
    }
}
