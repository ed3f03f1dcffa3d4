/*
 * Builds a home-side Option from an add-poll Option by copying its id and description.
 */
package oob.simplestrawpoll.HomeComponent.Framework.Mapper;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Option;

class OptionMapper {

  static Option mapFromNewPollOption(oob.simplestrawpoll.AddPollComponent.Domain.Model.Option newPollOption) {
    return new Option(newPollOption.getId(), newPollOption.getDescription());
  }

}
