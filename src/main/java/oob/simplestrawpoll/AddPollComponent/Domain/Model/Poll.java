package oob.simplestrawpoll.AddPollComponent.Domain.Model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can go back to the caller as an Intent extra. The id stays 0 until the server
 * answers with the created poll.
 */
public class Poll implements Serializable {
    private int id;
    private String question;
    private List<Option> optionList;
    private boolean multipleAnswersAvailable;

    public Poll(String question, List<Option> optionList, boolean multipleAnswersAvailable) {
        this.question = question;
        this.optionList = optionList;
        this.multipleAnswersAvailable = multipleAnswersAvailable;
    }

    /**
     * A poll needs a question and at least two options.
     */
    public static boolean validate(Poll poll) {
        return !poll.question.isEmpty() && poll.optionList.size() >= 2;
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
}
