package oob.simplestrawpoll.HomeComponent.Domain.Model;

/**
 * The selection is screen state only, so it is neither sent nor saved.
 */
public class Option {
    private int id;
    private String description;
    private int votes;
    private transient boolean selected;

    public Option(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getVotes() {
        return votes;
    }

    public void vote() {
        votes++;
    }

    public boolean getSelected() {
        return selected;
    }

    public void toggle() {
        selected = !selected;
    }
}
