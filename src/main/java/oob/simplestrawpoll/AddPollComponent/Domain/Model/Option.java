package oob.simplestrawpoll.AddPollComponent.Domain.Model;

import java.io.Serializable;

/**
 * The id stays 0 until the server gives the created poll's options their ids.
 */
public class Option implements Serializable {
    private int id;
    private String description;

    public Option(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
