package oob.simplestrawpoll.HomeComponent.Domain.Model;

import java.util.List;

/**
 * Polls are equal by id, so a poll read back from the server or the preferences matches the saved
 * one.
 */
public class Poll {
    private int id;
    private String question;
    private List<Option> optionList;
    private boolean multipleAnswersAvailable;

    public Poll(int id, String question, List<Option> optionList, boolean multipleAnswersAvailable) {
        this.id = id;
        this.question = question;
        this.optionList = optionList;
        this.multipleAnswersAvailable = multipleAnswersAvailable;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public List<Option> getOptionList() {
        return optionList;
    }

    public boolean getMultipleAnswersAvailable() {
        return multipleAnswersAvailable;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Poll && ((Poll) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
